package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** An action of a list of actions: its icon and label. */
@Composable
fun ActionItem(label: String, onClick: () -> Unit, icon: ImageVector) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Icon(icon, null)
        Text(label, Modifier.weight(1f))
    }
}

/** The line between two actions. */
@Composable
fun ActionDivider() = HorizontalDivider()
