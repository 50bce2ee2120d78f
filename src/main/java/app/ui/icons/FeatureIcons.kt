// Bridge: Material icons, under the names the app's readable code gives them.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.ui.graphics.vector.ImageVector

object FeatureIcons {
    @JvmStatic fun sparkleIcon(): ImageVector = Icons.Filled.AutoAwesome

    @JvmStatic fun reminderIcon(): ImageVector = Icons.Filled.NotificationsActive

    @JvmStatic fun templateIcon(): ImageVector = Icons.Filled.Dashboard
}
