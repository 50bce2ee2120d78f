// Bridge: Material icons, under the names the app's readable code gives them.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

object VisibilityIcons {
    @JvmStatic fun eyeIcon(): ImageVector = Icons.Filled.Visibility
}
