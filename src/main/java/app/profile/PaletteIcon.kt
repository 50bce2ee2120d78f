// Bridge: Material icons under the names the app's readable code gives them.
package app.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.ui.graphics.vector.ImageVector

val PaletteIcon: ImageVector get() = Icons.Outlined.Palette
