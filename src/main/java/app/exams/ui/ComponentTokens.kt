/*
 * Holds component sizes, text sizes and eight shape instances, assigned top to bottom on first
 * read, with many entries chained from a few bases. A change to a base spreads through its chain.
 * sectionSpacing (20.dp) feeds cardSpacing, listSpacing and gridSpacing. iconSize (16.dp) feeds
 * badgeIconSize, actionIconSize, leadingIconSize and iconShape. The last two fields expose plain
 * floats for callers that take raw dp numbers.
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
 * Component sizes and shapes. Many fields chain from a few bases, so each base must be assigned
 * before the fields that read it.
 */
object ComponentTokens {
    val maxContentWidth: Dp = 720.dp
    val screenPadding: Dp = 10.dp
    val logoSize: Dp = 34.dp
    val headerIconSize: Dp = 28.dp
    val appTitleFontSize: TextUnit = 20.sp
    /**
     * contentPadding copies screenPadding (10.dp). chipPadding reads contentPadding and
     * sheetHorizontalPadding reads screenPadding, so all four stay equal.
     */
    val contentPadding: Dp = screenPadding
    val dividerThickness: Dp = 2.dp
    val sectionSpacing: Dp = 20.dp
    val cardSpacing: Dp = sectionSpacing
    val listSpacing: Dp = cardSpacing
    val titleFontSize: TextUnit = 18.sp
    val titleLineHeight: TextUnit = 23.sp
    @JvmField val dialogShape: RoundedCornerShape = RoundedCornerShape(22.dp)
    val heroHeight: Dp = 144.dp
    @JvmField val cardShape: RoundedCornerShape = RoundedCornerShape(16.dp)
    val buttonHeight: Dp = 48.dp
    val cardPadding: Dp = 14.dp
    val itemSpacing: Dp = 11.dp
    @JvmField val sheetShape: RoundedCornerShape = RoundedCornerShape(22.dp)
    val statCardHeight: Dp = 68.dp
    val iconSize: Dp = 16.dp
    val rowSpacing: Dp = itemSpacing
    val chipPadding: Dp = contentPadding
    val subtitleFontSize: TextUnit = 15.sp
    val subtitleLineHeight: TextUnit = 19.sp
    val bodyFontSize: TextUnit = 13.sp
    val bodyLineHeight: TextUnit = 17.sp
    val avatarSize: Dp = 30.dp
    val smallIconSize: Dp = 18.dp
    val badgeIconSize: Dp = iconSize
    val labelFontSize: TextUnit = 13.sp
    val labelLineHeight: TextUnit = 18.sp
    val listItemHeight: Dp = 58.dp
    val fieldHeight: Dp = 52.dp
    val actionIconSize: Dp = badgeIconSize
    val emphasisFontSize: TextUnit = 17.sp
    val emphasisLineHeight: TextUnit = 22.sp
    val smallSpacing: Dp = 8.dp
    /**
     * itemShape and tileShape are separate instances that both use cardPadding's 14.dp radius.
     * ExamModalStyle.ButtonShape reads itemShape.
     */
    @JvmField val itemShape: RoundedCornerShape = RoundedCornerShape(cardPadding)
    val mediumSpacing: Dp = 12.dp
    val chipSpacing: Dp = smallSpacing
    val tinySpacing: Dp = 6.dp
    val menuWidth: Dp = 220.dp
    /**
     * inputHeight copies fieldHeight (52.dp). searchBarHeight and ExamModalStyle.InputHeight read
     * it in turn.
     */
    val inputHeight: Dp = fieldHeight
    @JvmField val bottomSheetShape: RoundedCornerShape = RoundedCornerShape(22.dp)
    val cardHeight: Dp = 132.dp
    val toolbarHeight: Dp = 44.dp
    @JvmField val iconShape: RoundedCornerShape = RoundedCornerShape(actionIconSize)
    val fabSize: Dp = 56.dp
    /**
     * chipShape's 18.dp radius comes from smallIconSize, the same value that CornerRadius reads
     * below.
     */
    @JvmField val chipShape: RoundedCornerShape = RoundedCornerShape(smallIconSize)
    val leadingIconSize: Dp = actionIconSize
    val searchBarHeight: Dp = inputHeight
    val tabHeight: Dp = toolbarHeight
    val gridSpacing: Dp = listSpacing
    @JvmField val tileShape: RoundedCornerShape = RoundedCornerShape(cardPadding)
    val tilePadding: Dp = cardPadding

    // The names the filter chips, the task editor sheet and the occurrence rows read them by.
    val CornerRadius: Dp = smallIconSize
    /**
     * RowHeight follows toolbarHeight through tabHeight, so it is 44.dp.
     */
    val RowHeight: Dp = tabHeight
    val contentHorizontalPadding: Dp = cardPadding
    val contentVerticalPadding: Dp = mediumSpacing
    val horizontalPadding: Dp = cardPadding
    val verticalPadding: Dp = itemSpacing
    val verticalPaddingDark: Dp = mediumSpacing
    val leadingWidth: Dp = logoSize
    val sheetMaxWidth: Dp = maxContentWidth
    val sheetHorizontalPadding: Dp = screenPadding
    /**
     * Set as a literal rather than from a base. Its 22.dp matches the dialog and sheet shape radii
     * only by value, so they do not move together.
     */
    val sheetTopCornerRadius: Dp = 22.dp
    val sheetBottomCornerRadius: Dp = 0.dp

    // Read as raw dp values by lowered calls.
    @JvmField val containedIconSize: Float = iconSize.value
    @JvmField val stepActionIconSize: Float = smallIconSize.value
}
