// Bridge: Material icons, under the names the app's readable code gives them.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.ui.graphics.vector.ImageVector

object CalendarIcons {
    @JvmStatic fun groupIcon(): ImageVector = Icons.Filled.Groups

    @JvmStatic fun photoIcon(): ImageVector = Icons.Filled.PhotoCamera
}
