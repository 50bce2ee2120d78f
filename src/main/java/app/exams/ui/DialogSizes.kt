/*
 * Holds dialog and dialog-card sizes, five shape instances and text sizes, assigned in declaration
 * order on first read. The lower block renames earlier entries, so its values come from above. For
 * example, iconBoxSize is widthLarge (52.dp), and cardShape is the same object as bodyFont.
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
 * Dialog sizes; later fields copy earlier ones, so order matters.
 */
object DialogSizes {
    val cardWidth: Dp = 720.dp
    val spacingLarge: Dp = 20.dp
    /**
     * paddingLarge is spacingLarge's 20.dp. titleFont and headerBottomPadding both read it, so the
     * title corners and the header gap change together.
     */
    val paddingLarge: Dp = spacingLarge
    val paddingMedium: Dp = 16.dp
    val spacingSmall: Dp = 7.dp
    val spacingTiny: Dp = 4.dp
    val titleTextSize: TextUnit = 28.sp
    val titleLineHeight: TextUnit = 34.sp
    val labelTextSize: TextUnit = 15.sp
    val labelLineHeight: TextUnit = 20.sp
    @JvmField val titleFont: RoundedCornerShape = RoundedCornerShape(paddingLarge)
    val contentPadding: Dp = paddingMedium
    val heightMedium: Dp = 48.dp
    @JvmField val subtitleFont: RoundedCornerShape = RoundedCornerShape(14.dp)
    val subtitleSize: Dp = 14.dp
    val bodyTextSize: TextUnit = 17.sp
    val bodyLineHeight: TextUnit = 21.sp
    val captionTextSize: TextUnit = 15.sp
    val captionLineHeight: TextUnit = 20.sp
    @JvmField val bodyFont: RoundedCornerShape = RoundedCornerShape(18.dp)
    /**
     * 16.dp passes from paddingMedium through contentPadding to sectionPadding and then
     * itemPadding. captionFont's radius ends that chain.
     */
    val sectionPadding: Dp = contentPadding
    val widthMedium: Dp = 54.dp
    @JvmField val labelFont: RoundedCornerShape = RoundedCornerShape(18.dp)
    val itemPadding: Dp = sectionPadding
    val gapSmall: Dp = 10.dp
    val itemSpacing: Dp = gapSmall
    /**
     * iconSpacing and chipPaddingVertical both read spacingSmall (7.dp).
     */
    val iconSpacing: Dp = spacingSmall
    val widthLarge: Dp = 52.dp
    @JvmField val captionFont: RoundedCornerShape = RoundedCornerShape(itemPadding)

    // The names the dialogs and their cards read them by.
    val titleFontSize: TextUnit = titleTextSize
    /**
     * Subtitles take the caption sizes, 15.sp over 20.sp, rather than the label sizes, even though
     * the label sizes hold the same numbers.
     */
    val subtitleFontSize: TextUnit = captionTextSize
    val subtitleLineHeight: TextUnit = captionLineHeight
    val bodyFontSize: TextUnit = bodyTextSize
    val cardPadding: Dp = paddingMedium
    @JvmField val cardShape: RoundedCornerShape = bodyFont
    val cardSpacing: Dp = itemSpacing
    val chipPaddingHorizontal: Dp = subtitleSize
    val chipPaddingVertical: Dp = spacingSmall
    val headerBottomPadding: Dp = paddingLarge
    val headerSpacing: Dp = spacingTiny
    @JvmField val iconBoxShape: RoundedCornerShape = subtitleFont
    val iconBoxSize: Dp = widthLarge
}
