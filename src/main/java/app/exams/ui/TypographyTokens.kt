/*
 * Keeps the sizes, text metrics, shapes and two colours for screens, cards, dialogs, sheets and
 * the empty state in one object. Later fields reuse earlier ones, and the empty state's values are
 * repeated at the end as raw numbers.
 */
package app.exams.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Typography and layout constants. Reading ColorTokens here initializes that class first.
 * ColorTokens reads nothing from this class, so the order has no cycle.
 */
object TypographyTokens {
    val screenPadding: Dp = 16.dp
    val sectionPadding: Dp = 18.dp
    val cardPadding: Dp = 12.dp
    val titleFontSize: TextUnit = 18.sp
    val titleLineHeight: TextUnit = 23.sp
    @JvmField val cardShape: RoundedCornerShape = RoundedCornerShape(14.dp)
    val cardCornerRadius: Dp = 14.dp
    /**
     * This reads cardPadding, so 12.dp.
     */
    val itemSpacing: Dp = cardPadding
    /**
     * contentSpacing equals cardCornerRadius, 14.dp, while cardShape above has its own 14.dp
     * literal, so changing the radius field does not reshape cards.
     */
    val contentSpacing: Dp = cardCornerRadius
    val tinySpacing: Dp = 4.dp
    val avatarSize: Dp = 50.dp
    @JvmField val chipShape: RoundedCornerShape = RoundedCornerShape(6.dp)
    val chipSpacing: Dp = tinySpacing
    val subtitleFontSize: TextUnit = 16.sp
    val subtitleLineHeight: TextUnit = 20.sp
    val bodyFontSize: TextUnit = 13.sp
    val bodyLineHeight: TextUnit = 17.sp
    val captionFontSize: TextUnit = 11.sp
    val captionLineHeight: TextUnit = 14.sp
    val labelFontSize: TextUnit = 10.sp
    val labelLineHeight: TextUnit = 13.sp
    val hintFontSize: TextUnit = 11.sp
    val hintLineHeight: TextUnit = 14.sp
    val buttonHeight: Dp = 48.dp
    val iconSize: Dp = 28.dp
    /**
     * This reads sectionPadding, so 18.dp.
     */
    val rowSpacing: Dp = sectionPadding
    /**
     * Keeps primaryColor's red, green and blue and sets the alpha to 0.26f.
     */
    val overlayColor: Color = ColorTokens.primaryColor.copy(alpha = 0.26f)
    val dividerColor: Color = ColorTokens.borderColor
    val dividerThickness: Dp = 2.dp
    @JvmField val dialogShape: RoundedCornerShape = RoundedCornerShape(22.dp)
    val dialogPadding: Dp = 24.dp
    /**
     * Follows iconSize, so 28.dp.
     */
    val emptyIconSize: Dp = iconSize
    val panelHeight: Dp = 190.dp
    val previewHeight: Dp = 126.dp
    val headlineFontSize: TextUnit = 22.sp
    val headlineLineHeight: TextUnit = 27.sp
    val statFontSize: TextUnit = 15.sp
    val statLineHeight: TextUnit = 20.sp
    /**
     * The sheet's radius is screenPadding, 16.dp, so changing the screen padding also changes how
     * sheets are rounded.
     */
    @JvmField val sheetShape: RoundedCornerShape = RoundedCornerShape(screenPadding)
    /**
     * Two hops back to cardCornerRadius, so 14.dp.
     */
    val sheetSpacing: Dp = contentSpacing
    val badgePadding: Dp = 10.dp
    val statCardHeight: Dp = 68.dp
    val buttonFontSize: TextUnit = 16.sp
    val buttonLineHeight: TextUnit = 20.sp
    val tabFontSize: TextUnit = 13.sp
    val tabLineHeight: TextUnit = 17.sp
    val maxContentWidth: Dp = 720.dp
    // The empty state reads these as raw values in its lowered calls (sp as the packed Long).
    @JvmField val emptyStateTitleFontSize: Long = c0.g_2.G(16)
    @JvmField val emptyStateTitleLineHeight: Long = c0.g_2.G(20)
    @JvmField val emptyStateBodyFontSize: Long = c0.g_2.G(13)
    @JvmField val emptyStateBodyLineHeight: Long = c0.g_2.G(17)
    /**
     * This is the Float of previewHeight, 126f; the next two are 16f and 18f, from screenPadding
     * and sectionPadding.
     */
    @JvmField val emptyStateImageSize: Float = previewHeight.value
    @JvmField val emptyStatePaddingHorizontal: Float = screenPadding.value
    @JvmField val emptyStatePaddingVertical: Float = sectionPadding.value
}
