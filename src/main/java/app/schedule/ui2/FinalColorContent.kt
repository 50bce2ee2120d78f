package app.schedule.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Shown inside the AnimatedVisibility of the colour picker
@Composable
internal fun FinalColorContent(
    finalColor: Long?,
    baseColor: Color,
    onClick: () -> Unit
) {
    // With no final colour chosen, the row shows baseColor converted with colorToLong.
    ColorValueRow("Color final", finalColor ?: colorToLong(baseColor), onClick)
}
