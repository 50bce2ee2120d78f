package app.exams.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * equals and hashCode also compare the onClick lambda.
 */
data class KronexFabAction(
    val label: String,
    val icon: ImageVector,
    val tint: Color,
    val softBackground: Color,
    val onClick: () -> Unit,
)
