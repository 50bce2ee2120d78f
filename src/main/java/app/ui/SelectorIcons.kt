// Bridge: Material icons, under the names the app's readable code gives them.
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.graphics.vector.ImageVector

object SelectorIcons {
    @JvmStatic fun trailing(): ImageVector = Icons.Filled.ArrowDropDown
}
