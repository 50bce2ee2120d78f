// Bridge: Material icons, under the names the app's readable code gives them.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

object PeopleIcons {
    @JvmStatic fun personIcon(): ImageVector = Icons.Filled.Person
}
