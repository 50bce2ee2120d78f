/*
 * Holds fixed sizes, text metrics and three translucent colours for cards, chips and badges as
 * plain constants on one object. The fields share no state and make no calls to each other, except
 * where an alias reads a field declared earlier.
 */
package app.exams.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Card shape, spacing and color constants. Aliases below must stay after their sources.
 */
object ShapeTokens {
    val cardPadding: Dp = 14.dp
    val rowSpacing: Dp = 11.dp
    @JvmField val cardShape: RoundedCornerShape = RoundedCornerShape(16.dp)
    val chipPadding: Dp = 7.dp
    @JvmField val indicatorShape: RoundedCornerShape = RoundedCornerShape(3.dp)
    val itemSpacing: Dp = 10.dp
    /**
     * This reads cardPadding, so both are 14.dp; moved above it, the field would read the still
     * unset backing field and get 0.dp.
     */
    val contentPadding: Dp = cardPadding
    val iconSize: Dp = 17.dp
    val smallSpacing: Dp = 9.dp
    val dotSize: Dp = 8.dp
    val badgeSize: Dp = 18.dp
    val titleFontSize: TextUnit = 20.sp
    val titleLineHeight: TextUnit = 24.sp
    val bodyFontSize: TextUnit = 13.sp
    val bodyLineHeight: TextUnit = 16.sp
    val captionFontSize: TextUnit = 12.sp
    val captionLineHeight: TextUnit = 15.sp
    val chipSpacing: Dp = smallSpacing
    val tinySpacing: Dp = 4.dp
    val borderWidth: Dp = 1.dp
    val emphasisBorderWidth: Dp = 1.4.dp
    val indicatorWidth: Dp = 5.dp
    val tagPadding: Dp = chipPadding
    /**
     * Each of these three keeps its ColorTokens colour's red, green and blue and replaces only the
     * alpha, 0.11f here.
     */
    val cardBackgroundColor: Color = ColorTokens.secondaryColor.copy(alpha = 0.11f)
    val mutedTextColor: Color = ColorTokens.completed.copy(alpha = 0.55f)
    val borderColor: Color = ColorTokens.completed.copy(alpha = 0.12f)
}
