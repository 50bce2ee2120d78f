// Bridge: Material icons, under the names the app's readable code gives them.
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ColorLens
import androidx.compose.material.icons.filled.Palette
import androidx.compose.ui.graphics.vector.ImageVector

object RemoveIcons {
    @JvmStatic fun colorIconActive(): ImageVector = Icons.Filled.Palette

    @JvmStatic fun sectionIcon(): ImageVector = Icons.Filled.ColorLens
}
