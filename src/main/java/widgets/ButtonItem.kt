/*
 * Lays out one outlined button across the parent's full width and at least 52 dp tall, with the
 * leading slot, label and optional trailing slot in one row. isLoading only swaps the leading icon
 * for a spinner, and enabled alone decides whether clicks reach onClick.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A full-width button of a list: its icon, its text and an optional trailing part; while
 * isLoading a spinner stands in for the icon. contentDescription is also its test tag.
 */
@Composable
fun ButtonItem(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean,
    contentDescription: String,
    icon: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)?,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp).testTag(contentDescription),
        enabled = enabled,
        shape = RoundedCornerShape(15.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The spinner is 20 dp with a 2 dp stroke, so a leading icon of that size keeps the
            // row steady when loading toggles.
            if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else icon()
            Text(text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // A null trailing adds nothing, leaving only the icon and the text in the row.
            trailing?.invoke()
        }
    }
}
