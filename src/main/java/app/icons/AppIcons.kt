// Bridge: Material icons, under the names the app's readable code gives them.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    @JvmStatic fun guideBadge(): ImageVector = Icons.Filled.Star
}
