// Bridge: Material icons, under the names the app's readable code gives them.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.ui.graphics.vector.ImageVector

object HeaderIcons {
    @JvmStatic fun scheduleIcon(): ImageVector = Icons.Filled.CalendarMonth
}
