/*
 * Two small form pieces: a single-line outlined text field with a label, a leading icon and a test
 * tag, and a bullet line for lists. The text field keeps no state of its own. It shows value and
 * reports edits through onValueChange, which must store them for the text to change.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.TextPrimary

/** One-line text field of a form, with its label, leading icon and test tag. */
@Composable
fun FormTextField(
    value: String,
    label: String,
    testTag: String,
    onValueChange: (String) -> Unit,
    icon: ImageVector,
    enabled: Boolean,
) {
    // heightIn(min = 52.dp) lets the field grow but never fall below 52 dp. The icon has no
    // content description because the label already names the field.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp).testTag(testTag),
        enabled = enabled,
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null) },
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
    )
}

/** A line of a list, after a small round bullet. */
@Composable
fun BulletItem(text: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
        // Padding of 7 dp lowers the 6 dp dot toward the middle of the first 20 sp text line. With
        // Alignment.Top it stays there even when the item wraps.
        Box(Modifier.padding(top = 7.dp).size(6.dp).background(AppColors.error, CircleShape))
        Text(text, color = TextPrimary, fontSize = 14.sp, lineHeight = 20.sp)
    }
}
