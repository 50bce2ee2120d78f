/*
 * Holds layout constants and six shape instances, assigned in declaration order on first read.
 * Each shape is built from a radius field above it, so moving or changing a radius moves its
 * shape.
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
 * Layout constants for one group of screens. Several entries alias earlier ones, so changing a
 * base value moves every alias with it.
 */
object ScaleTokens {
    val maxContentWidth: Dp = 720.dp
    val headerHeight: Dp = 80.dp
    val screenPadding: Dp = 18.dp
    /**
     * screenPadding's 18.dp flows to cardPadding and then to cornerRadius. cardShape and
     * dialogShape therefore both get 18.dp corners, as two separate instances.
     */
    val cardPadding: Dp = screenPadding
    val sectionSpacing: Dp = 40.dp
    val cornerRadius: Dp = cardPadding
    val titleFontSize: TextUnit = 18.sp
    val titleLineHeight: TextUnit = 23.sp
    val itemSpacing: Dp = 10.dp
    val rowSpacing: Dp = 14.dp
    val listSpacing: Dp = itemSpacing
    @JvmField val cardShape: RoundedCornerShape = RoundedCornerShape(cornerRadius)
    val chipCornerRadius: Dp = rowSpacing
    val buttonHeight: Dp = 48.dp
    @JvmField val dialogShape: RoundedCornerShape = RoundedCornerShape(cornerRadius)
    val smallCornerRadius: Dp = 12.dp
    val smallSpacing: Dp = 8.dp
    val tinySpacing: Dp = 6.dp
    val avatarSize: Dp = 50.dp
    val labelSpacing: Dp = 11.dp
    val chipPadding: Dp = 9.dp
    /**
     * buttonShape and badgeShape both end at 12.dp, because badgeCornerRadius copies
     * fieldCornerRadius, which copies smallCornerRadius.
     */
    @JvmField val buttonShape: RoundedCornerShape = RoundedCornerShape(smallCornerRadius)
    val indicatorSpacing: Dp = tinySpacing
    @JvmField val chipShape: RoundedCornerShape = RoundedCornerShape(chipCornerRadius)
    val fieldCornerRadius: Dp = smallCornerRadius
    @JvmField val sheetShape: RoundedCornerShape = RoundedCornerShape(16.dp)
    val badgeCornerRadius: Dp = fieldCornerRadius
    @JvmField val badgeShape: RoundedCornerShape = RoundedCornerShape(badgeCornerRadius)
    /**
     * gridSpacing follows listSpacing and so itemSpacing, which makes it 10.dp.
     */
    val gridSpacing: Dp = listSpacing
    val emptyStateIconSize: Dp = 32.dp
    val iconButtonSize: Dp = buttonHeight

    // The names the design previews read them by.
    val rowPadding: Dp = rowSpacing
    val swatchSize: Dp = emptyStateIconSize
}
