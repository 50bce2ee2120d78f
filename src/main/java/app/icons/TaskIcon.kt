// Bridge: Material icons under the names the app's readable code gives them.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Quiz
import androidx.compose.material.icons.outlined.TaskAlt
import androidx.compose.ui.graphics.vector.ImageVector

val TaskIcon: ImageVector get() = Icons.Outlined.TaskAlt

val ExamIcon: ImageVector get() = Icons.Outlined.Quiz
