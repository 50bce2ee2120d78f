// Bridge: Material icons, under the names the app's readable code gives them.
package app.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

object RemoveIcons {
    @JvmStatic fun suggestionIcon(): ImageVector = Icons.Filled.AutoAwesome
}
