package app.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A filled (main) or outlined (secondary) button with a text. */
@Composable
fun ActionButton(
    text: String,
    filled: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (filled) {
        Button(onClick, modifier, enabled, shape = RoundedCornerShape(12.dp)) { Text(text) }
    } else {
        OutlinedButton(onClick, modifier, enabled, shape = RoundedCornerShape(12.dp)) { Text(text) }
    }
}
