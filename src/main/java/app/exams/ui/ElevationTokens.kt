/*
 * Holds card and dialog sizes, three shape instances and text sizes, assigned top to bottom on
 * first read. The two trailing blocks only rename earlier entries for the exam cards and the task
 * card, so every value there is fixed above. Changing itemSpacing (12.dp), for example, moves
 * rowSpacing, contentSpacing, cardVerticalPadding and cardContentSpacing with it.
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
 * Card and dialog constants. Aliases stay after their sources.
 */
object ElevationTokens {
    @JvmField val cardShape: RoundedCornerShape = RoundedCornerShape(16.dp)
    val cardPadding: Dp = 14.dp
    val itemSpacing: Dp = 12.dp
    val tinySpacing: Dp = 6.dp
    /**
     * dateBoxSize also sets accentBarHeight below, so the accent bar is 66.dp tall.
     */
    val dateBoxSize: Dp = 66.dp
    /**
     * accentBarShape reuses this same instance, so the bar keeps these 4.dp corners.
     */
    @JvmField val indicatorShape: RoundedCornerShape = RoundedCornerShape(4.dp)
    val captionFontSize: TextUnit = 11.sp
    val captionLineHeight: TextUnit = 14.sp
    val titleFontSize: TextUnit = 16.sp
    val titleLineHeight: TextUnit = 21.sp
    val bodyFontSize: TextUnit = 14.sp
    val bodyLineHeight: TextUnit = 18.sp
    val labelFontSize: TextUnit = 12.sp
    val labelLineHeight: TextUnit = 15.sp
    val contentPadding: Dp = 16.dp
    val rowSpacing: Dp = itemSpacing
    val iconSize: Dp = 18.dp
    @JvmField val dialogShape: RoundedCornerShape = RoundedCornerShape(22.dp)
    /**
     * dialogPadding copies contentPadding (16.dp), and sectionSpacing copies dialogPadding, so all
     * three stay equal.
     */
    val dialogPadding: Dp = contentPadding
    val headlineFontSize: TextUnit = 22.sp
    val headlineLineHeight: TextUnit = 27.sp
    val subtitleFontSize: TextUnit = 16.sp
    val subtitleLineHeight: TextUnit = 20.sp
    val buttonFontSize: TextUnit = 16.sp
    val buttonLineHeight: TextUnit = 22.sp
    val hintFontSize: TextUnit = 15.sp
    val hintLineHeight: TextUnit = 19.sp
    val buttonHeight: Dp = 56.dp
    val sectionSpacing: Dp = dialogPadding
    val maxContentWidth: Dp = 720.dp

    // The names the exam cards read them by.
    @get:JvmName("getMaxContentWidthUpper")
    val MaxContentWidth: Dp = maxContentWidth
    val accentBarHeight: Dp = dateBoxSize
    val accentBarWidth: Dp = tinySpacing
    @JvmField val accentBarShape: RoundedCornerShape = indicatorShape
    val contentSpacing: Dp = itemSpacing
    val dateFontSize: TextUnit = labelFontSize
    val dateLineHeight: TextUnit = labelLineHeight
    val subjectFontSize: TextUnit = bodyFontSize
    val subjectLineHeight: TextUnit = bodyLineHeight
    val typeFontSize: TextUnit = captionFontSize
    val typeLineHeight: TextUnit = captionLineHeight

    // The names the task card reads them by (TaskCardTokens).
    val cardHorizontalPadding: Dp = cardPadding
    val cardVerticalPadding: Dp = itemSpacing
    val cardContentSpacing: Dp = itemSpacing
    val textSpacing: Dp = tinySpacing
    val chevronWidth: Dp = iconSize
    /**
     * toggleButtonSize reuses buttonHeight, so it is 56.dp.
     */
    val toggleButtonSize: Dp = buttonHeight
    val authorFontSize: TextUnit = labelFontSize
    val authorLineHeight: TextUnit = labelLineHeight
    val metaFontSize: TextUnit = captionFontSize
    val metaLineHeight: TextUnit = captionLineHeight
}
