package app.exams.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * equals and hashCode also compare the onClick lambda.
 */
data class FabAction(
    val label: String,
    val icon: ImageVector,
    val tint: Color,
    val background: Color,
    val onClick: () -> Unit,
)

/** A quick action under the name its row reads it by. */
typealias QuickAction = FabAction
