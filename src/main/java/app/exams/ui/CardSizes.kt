/*
 * Holds card measurements and three shape instances, assigned top to bottom on first read. The
 * block at the end only renames earlier entries, so each of its values is decided above. For
 * example, cardMinHeight is heightLarge (146.dp), and rowIconSize goes through dividerSize to
 * widthLarge (38.dp).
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
 * Card sizes: dp as Dp, sp as TextUnit (Java reads each as its packed float or long).
 */
object CardSizes {
    val heightLarge: Dp = 146.dp
    val heightMedium: Dp = 62.dp
    val widthLarge: Dp = 38.dp
    val iconSizeSmall: Dp = 7.dp
    val iconSizeMedium: Dp = 12.dp
    val spacingXSmall: Dp = 8.dp
    val spacingTall: Dp = 17.dp
    val paddingSmall: Dp = 16.dp
    val paddingMedium: Dp = 16.dp
    val textSizeSmall: Dp = 14.dp
    @JvmField val titleFont: RoundedCornerShape = RoundedCornerShape(28.dp)
    val textSizeLarge: Dp = 22.dp
    val textSizeBody: Dp = 14.dp
    val labelLetterSpacing: TextUnit = 28.sp
    val captionLetterSpacing: TextUnit = 34.sp
    val spacingTiny: Dp = 14.dp
    val subtitleLetterSpacing: TextUnit = 17.sp
    val bodyLetterSpacing: TextUnit = 21.sp
    /**
     * The radius comes from textSizeLarge, so this shape has 22.dp corners and follows that field
     * if it changes. It must stay after textSizeLarge.
     */
    @JvmField val bodyFont: RoundedCornerShape = RoundedCornerShape(textSizeLarge)
    val spacingMedium: Dp = 14.dp
    val buttonLetterSpacingA: TextUnit = 10.sp
    val buttonLetterSpacingB: TextUnit = 15.sp
    val labelLetterSpacingC: TextUnit = 11.sp
    val spacingSmall: Dp = 16.dp
    val headerLetterSpacing: TextUnit = 17.sp
    /**
     * Built from spacingMedium (14.dp). rowShape below reuses this same instance rather than
     * building a new shape.
     */
    @JvmField val headerFont: RoundedCornerShape = RoundedCornerShape(spacingMedium)
    val iconPaddingA: Dp = 11.dp
    val iconPaddingB: Dp = 10.dp
    val tagLetterSpacing: TextUnit = 15.sp
    val chipLetterSpacing: TextUnit = 12.sp
    val tileLetterSpacing: TextUnit = 10.sp
    val dividerLetterSpacing: TextUnit = 13.sp
    val dividerSize: Dp = widthLarge

    // The names the "Próximamente" card reads them by.
    val cardMinHeight: Dp = heightLarge
    val cardPadding: Dp = paddingMedium
    val sectionPadding: Dp = paddingSmall
    val iconSize: Dp = widthLarge
    val rowIconSize: Dp = dividerSize
    val rowPadding: Dp = iconPaddingA
    @JvmField val rowShape: RoundedCornerShape = headerFont
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.spacedBy(iconPaddingB)
    /**
     * With the next two fields, this gives a 17.sp font size, a 21.sp line height and a 13.sp
     * subtitle size, all read from the letter-spacing entries above.
     */
    val detailFontSize: TextUnit = subtitleLetterSpacing
    val detailLineHeight: TextUnit = bodyLetterSpacing
    val rowSubtitleFontSize: TextUnit = dividerLetterSpacing
}
