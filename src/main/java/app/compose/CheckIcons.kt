// Bridge: Material icons, under the names the app's readable code gives them.
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

object CheckIcons {
    @JvmStatic fun uncheckedIcon(): ImageVector = Icons.Filled.RadioButtonUnchecked
}
