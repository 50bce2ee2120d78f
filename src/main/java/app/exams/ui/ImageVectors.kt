// Bridge: Material icons, under the names the app's readable code gives them.
package app.exams.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.ui.graphics.vector.ImageVector

object ImageVectors {
    @JvmStatic fun highPriority(): ImageVector = Icons.Filled.PriorityHigh
}
