// Bridge: Material icons, under the names the app's readable code gives them.
package app.ocr

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object ScheduleIcons {
    @JvmStatic fun addIcon(): ImageVector = Icons.Filled.Add

    @JvmStatic fun headerIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
}
