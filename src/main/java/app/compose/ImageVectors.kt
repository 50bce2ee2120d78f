// Bridge: Material icons, under the names the app's readable code gives them.
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.ui.graphics.vector.ImageVector

object ImageVectors {
    @JvmStatic fun colorIcon(): ImageVector = Icons.Filled.Palette
}
