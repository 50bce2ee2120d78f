// Bridge: Material icons under the names the app's readable code gives them.
package app.exams

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Quiz
import androidx.compose.ui.graphics.vector.ImageVector

val ExamIcon: ImageVector get() = Icons.Outlined.Quiz
