/*
 * Gathers the timetable's dimensions, text sizes and corner shapes in one object, then republishes
 * many of them under second names and as raw numbers for callers that cannot take Dp or shape
 * types. Values flow only downward: each alias reads a field declared above it, sometimes through
 * a chain of aliases. Editing a source value therefore moves every name that copies it, directly
 * or through the chain.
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
 * Timetable sizes; many fields copy earlier ones, so each copy stays after its source.
 */
object TimetableSizes {
    val cardWidth: Dp = 720.dp
    val paddingMedium: Dp = 18.dp
    val paddingSmall: Dp = 16.dp
    val paddingLarge: Dp = 24.dp
    val heightLarge: Dp = 80.dp
    val spacingMedium: Dp = 14.dp
    val titleTextSize: TextUnit = 20.sp
    /**
     * The corner radius reuses paddingMedium, so changing that 18.dp padding also reshapes the
     * card.
     */
    @JvmField val cardShape: RoundedCornerShape = RoundedCornerShape(paddingMedium)
    val contentPadding: Dp = paddingSmall
    val boxSize: Dp = 46.dp
    @JvmField val boxShape: RoundedCornerShape = RoundedCornerShape(13.dp)
    val spacingSmall: Dp = 12.dp
    val bodyTextSize: TextUnit = 17.sp
    val bodyLineHeight: TextUnit = 21.sp
    val captionTextSize: TextUnit = 13.sp
    val captionLineHeight: TextUnit = 17.sp
    val heightSmall: Dp = 32.dp
    val gapSmall: Dp = spacingSmall
    val headingTextSize: TextUnit = 18.sp
    val headingLineHeight: TextUnit = 23.sp
    val gapMedium: Dp = paddingMedium
    val gapTiny: Dp = 5.dp
    /**
     * This is a chain: itemSpacing reads gapSmall, which reads spacingSmall, so it is 12.dp, and
     * rowSpacing and listSpacing below inherit the same 12.dp.
     */
    val itemSpacing: Dp = gapSmall
    val labelTextSize: TextUnit = 12.sp
    val labelLineHeight: TextUnit = 16.sp
    @JvmField val sectionShape: RoundedCornerShape = RoundedCornerShape(gapMedium)
    val chipPadding: Dp = spacingMedium
    val chipSpacing: Dp = 10.dp
    val rowSpacing: Dp = itemSpacing
    val iconBoxSize: Dp = boxSize
    /**
     * This is a separate shape with the same 13.dp radius as boxShape, so changing one does not
     * change the other.
     */
    @JvmField val iconBoxShape: RoundedCornerShape = RoundedCornerShape(13.dp)
    val dotSpacing: Dp = gapTiny
    val itemTextSize: TextUnit = 17.sp
    val itemLineHeight: TextUnit = 21.sp
    val detailTextSize: TextUnit = 13.sp
    val detailLineHeight: TextUnit = 17.sp
    val borderWidth: Dp = 1.4.dp
    val dividerWidth: Dp = 1.dp
    val heightMedium: Dp = 48.dp
    val buttonHeight: Dp = 38.dp
    val iconSize: Dp = 17.dp
    val outlineWidth: Dp = dividerWidth
    @JvmField val panelShape: RoundedCornerShape = RoundedCornerShape(20.dp)
    val spacingTiny: Dp = 4.dp
    val sectionPadding: Dp = contentPadding
    val spacingExtraSmall: Dp = 6.dp
    /**
     * The radius is chipPadding, which is itself spacingMedium, so 14.dp.
     */
    @JvmField val chipShape: RoundedCornerShape = RoundedCornerShape(chipPadding)
    val listSpacing: Dp = rowSpacing
    val widthSmall: Dp = 76.dp
    val widthMedium: Dp = 104.dp
    val rowHeight: Dp = 44.dp
    val iconSizeSmall: Dp = 19.dp
    val footnoteTextSize: TextUnit = 12.sp
    val footnoteLineHeight: TextUnit = 15.sp
    val indicatorSpacing: Dp = spacingTiny
    @JvmField val sheetShape: RoundedCornerShape = RoundedCornerShape(28.dp)

    // Read as raw dp values by Java.
    @JvmField val itemHeight: Float = heightMedium.value
    @JvmField val itemHeightSmall: Float = heightSmall.value

    // The names the schedule cards and sections read them by.
    val cardPadding: Dp = contentPadding
    /**
     * Shape aliases hold the very same instance as their source, so badgeShape and boxShape are
     * one object.
     */
    @JvmField val badgeShape: RoundedCornerShape = boxShape
    val badgeSize: Dp = boxSize
    val badgeSpacing: Dp = spacingSmall
    val bannerPadding: Dp = paddingMedium
    @JvmField val buttonShape: RoundedCornerShape = chipShape
    val buttonVerticalPadding: Dp = gapSmall
    @JvmField val iconShape: RoundedCornerShape = iconBoxShape
    val iconSpacing: Dp = spacingMedium
    val textSpacing: Dp = spacingTiny
    val labelFontMedium: TextUnit = labelTextSize
    val subtitleFont: TextUnit = bodyTextSize
    /**
     * The two similar names differ: subtitleFont is 17.sp from bodyTextSize, while
     * subtitleFontSize is 13.sp from detailTextSize.
     */
    val subtitleFontSize: TextUnit = detailTextSize
    val subtitleLineHeight: TextUnit = bodyLineHeight
    val titleFontSize: TextUnit = titleTextSize
    /**
     * This pairs with titleFontSize's 20.sp but takes the heading's 23.sp line height.
     */
    val titleLineHeight: TextUnit = headingLineHeight
    val widthXXXLarge: Dp = widthMedium
    val heightTiny: Dp = heightSmall
    @JvmField val cardIconShape: RoundedCornerShape = iconBoxShape

    // Read as raw values by lowered calls (dp as Float, sp as the packed Long).
    @JvmField val cardIconGap: Float = spacingSmall.value
    @JvmField val cardIconSize: Float = iconBoxSize.value
    @JvmField val sectionTopPadding: Float = paddingLarge.value
    @JvmField val sectionBottomPadding: Float = spacingSmall.value
    @JvmField val sharedHeaderTopPadding: Float = paddingMedium.value
    @JvmField val sharedHeaderBottomPadding: Float = spacingSmall.value
    @JvmField val sharedHeaderSpacing: Float = spacingTiny.value
    @JvmField val cardTitleSize: Long = c0.g_2.G(17)
    @JvmField val cardTitleLineHeight: Long = c0.g_2.G(21)
    @JvmField val cardSubtitleSize: Long = c0.g_2.G(13)
    @JvmField val cardSubtitleLineHeight: Long = c0.g_2.G(17)
    @JvmField val sectionTitleSize: Long = c0.g_2.G(18)
    @JvmField val sectionTitleLineHeight: Long = c0.g_2.G(23)
    @JvmField val sharedNoteSize: Long = c0.g_2.G(12)
    @JvmField val sharedNoteLineHeight: Long = c0.g_2.G(15)
}
