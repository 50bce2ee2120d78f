/*
 * Holds chip and group-card sizes, seven shape instances and one translucent colour, assigned in
 * declaration order on first read. The final two fields alias spacingMedium (12.dp) and
 * subtitleFont, a shape with 14.dp corners that is shared as the same instance.
 */
package app.exams.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Chip and group-card sizes; later fields copy earlier ones, so each copy stays after its source.
 */
object ChipSizes {
    val cardWidth: Dp = 720.dp
    val heightLarge: Dp = 56.dp
    val heightMedium: Dp = 52.dp
    val heightSmall: Dp = 48.dp
    val spacingTiny: Dp = 8.dp
    val widthLarge: Dp = 24.dp
    val spacingLarge: Dp = 20.dp
    val spacingSmall: Dp = 16.dp
    @JvmField val titleFont: RoundedCornerShape = RoundedCornerShape(22.dp)
    @JvmField val subtitleFont: RoundedCornerShape = RoundedCornerShape(14.dp)
    @JvmField val labelFont: RoundedCornerShape = RoundedCornerShape(14.dp)
    /**
     * captionFont and captionFontSmall are two separate shapes that both use spacingSmall's 16.dp
     * radius, so they change together.
     */
    @JvmField val captionFont: RoundedCornerShape = RoundedCornerShape(spacingSmall)
    @JvmField val bodyFont: RoundedCornerShape = RoundedCornerShape(14.dp)
    @JvmField val captionFontSmall: RoundedCornerShape = RoundedCornerShape(spacingSmall)
    @JvmField val tinyFont: RoundedCornerShape = RoundedCornerShape(13.dp)
    val spacingMedium: Dp = 12.dp
    val paddingMedium: Dp = 12.dp
    val paddingSmall: Dp = 10.dp
    val tinySpacing: Dp = 10.dp
    val paddingLarge: Dp = 20.dp
    val textSize: Dp = 14.dp
    val textSizeSmall: Dp = 14.dp
    val widthMedium: Dp = 38.dp
    /**
     * copy keeps the shadow colour's RGB and sets its alpha to 0.22f. Reading ColorTokens here
     * runs its initializer first if it has not run yet.
     */
    val shadowDuration: Color = ColorTokens.shadowColor.copy(alpha = 0.22f)

    // The names the group card reads them by.
    val spacing: Dp = spacingMedium
    @JvmField val chipShape: RoundedCornerShape = subtitleFont
}
