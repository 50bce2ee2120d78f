/*
 * Holds banner sizes and one rounded shape. The last four fields are aliases of earlier entries,
 * so badgeFontSize is 18.sp, badgeLineHeight is 23.sp and badgeHorizontalPadding is 16.dp.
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
 * Banner sizes.
 */
object BannerSizes {
    val bannerWidth: Dp = 250.dp
    val bannerHeight: Dp = 56.dp
    val paddingMedium: Dp = 16.dp
    val paddingLarge: Dp = 20.dp
    @JvmField val titleFont: RoundedCornerShape = RoundedCornerShape(24.dp)
    val durationShort: TextUnit = 18.sp
    val durationLong: TextUnit = 23.sp

    // The names the schedule badge reads them by.
    val badgeFontSize: TextUnit = durationShort
    val badgeLineHeight: TextUnit = durationLong
    val badgeHorizontalPadding: Dp = paddingMedium
    /**
     * This is set directly rather than copied, so it is the one badge value that does not move
     * with the banner entries above.
     */
    val badgeVerticalPadding: Dp = 4.dp
}
