// The app's colour and size token holders as callers name them in other packages. One set is built
// here, on the palette (app.exams.ui.ColorTokens) and size tokens of app.exams.ui; the holders of
// the same name in other packages point at these. Names read only by lowered calls hold the raw
// value (dp as Float) that those calls take.
package theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ChipSizes
import app.exams.ui.ColorTokens
import app.exams.ui.ComponentTokens
import app.exams.ui.DialogSizes
import app.exams.ui.ElevationTokens
import app.exams.ui.RoundedCard
import app.exams.ui.ScaleTokens
import app.exams.ui.SectionCard
import app.exams.ui.TimetableSizes

/**
 * These values read ColorTokens once, when this file's values are first loaded, and several names
 * share one entry: Accent and AccentColor are both accent, TextSecondary and SecondaryTextColor
 * both textSecondary.
 */
val Accent: Color = ColorTokens.accent
val AccentColor: Color = ColorTokens.accent
val AccentSoft: Color = ColorTokens.primarySoft
val Danger: Color = ColorTokens.danger
/**
 * Danger and ErrorTextColor come from two separate entries, danger and error.
 */
val ErrorTextColor: Color = ColorTokens.error
val WarningTextColor: Color = ColorTokens.Warning
val OutlineColor: Color = ColorTokens.outline
val SurfaceColor: Color = ColorTokens.surface
val TextPrimary: Color = ColorTokens.textPrimary
val TextSecondary: Color = ColorTokens.textSecondary
/**
 * TextTertiary is the muted entry, not a third text colour of its own.
 */
val TextTertiary: Color = ColorTokens.muted
val SecondaryTextColor: Color = ColorTokens.textSecondary
val ChipBackground: Color = ColorTokens.surfaceVariant
@JvmField val CardShape: RoundedCornerShape = ComponentTokens.cardShape
/**
 * cardSpacing reads ComponentTokens' small spacing rather than holding a size of its own.
 */
val cardSpacing: Dp = ComponentTokens.smallSpacing

/** The app's section card under the name these callers use. */
@Composable
fun StatusIcon(modifier: Modifier, content: @Composable () -> Unit) = SectionCard(modifier, content)

/** A round badge with [icon] at its centre, [size] dp wide. */
@Composable
fun CircleIcon(icon: ImageVector, contentDescription: String?, size: Int) = Box(if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier) { RoundedCard(icon, size = size.dp) }

/** The palette under the names every screen reads it by. */
object AppColors {
    /**
     * Many names map onto a few entries; primarySoft alone backs accentContainer, container,
     * highlight, iconBackground and selectedBackground, so changing one ColorTokens entry
     * recolours every name read from it.
     */
    val accent: Color = ColorTokens.accent
    /**
     * accent and Accent would both get the JVM getter getAccent; the renamed getter avoids that
     * clash, so Java reads this one as getAccentUpper. Primary, Divider, TextPrimary,
     * TextSecondary and Success are renamed the same way.
     */
    @get:JvmName("getAccentUpper")
    val Accent: Color = ColorTokens.accent
    val primary: Color = ColorTokens.primary
    @get:JvmName("getPrimaryUpper")
    val Primary: Color = ColorTokens.primary
    val secondary: Color = ColorTokens.secondary
    val accentContainer: Color = ColorTokens.primarySoft
    val container: Color = ColorTokens.primarySoft
    val highlight: Color = ColorTokens.primarySoft
    val iconBackground: Color = ColorTokens.primarySoft
    val selectedBackground: Color = ColorTokens.primarySoft
    val selectedBorder: Color = ColorTokens.primary
    val background: Color = ColorTokens.background
    val screenBackground: Color = ColorTokens.background
    /**
     * SheetBackground, Header and Rail have no lower-case twin here, so they need no renamed
     * getter.
     */
    val SheetBackground: Color = ColorTokens.background
    val surface: Color = ColorTokens.surface
    val cardBackground: Color = ColorTokens.surface
    val unselectedBackground: Color = ColorTokens.surface
    val Header: Color = ColorTokens.surface
    val Rail: Color = ColorTokens.surface
    val surfaceMuted: Color = ColorTokens.surfaceVariant
    val chip: Color = ColorTokens.surfaceVariant
    val emptyStateBackground: Color = ColorTokens.surfaceVariant
    val border: Color = ColorTokens.outline
    val cardBorder: Color = ColorTokens.outline
    val outline: Color = ColorTokens.outline
    val unselectedBorder: Color = ColorTokens.outline
    val divider: Color = ColorTokens.divider
    @get:JvmName("getDividerUpper")
    val Divider: Color = ColorTokens.divider
    val Handle: Color = ColorTokens.muted
    val ink: Color = ColorTokens.textPrimary
    val inkMuted: Color = ColorTokens.textSecondary
    val textPrimary: Color = ColorTokens.textPrimary
    @get:JvmName("getTextPrimaryUpper")
    val TextPrimary: Color = ColorTokens.textPrimary
    val primaryText: Color = ColorTokens.textPrimary
    val title: Color = ColorTokens.textPrimary
    val textSecondary: Color = ColorTokens.textSecondary
    @get:JvmName("getTextSecondaryUpper")
    val TextSecondary: Color = ColorTokens.textSecondary
    val secondaryText: Color = ColorTokens.textSecondary
    val subtitle: Color = ColorTokens.textSecondary
    val label: Color = ColorTokens.textSecondary
    val mutedText: Color = ColorTokens.textSecondary
    val textMuted: Color = ColorTokens.muted
    val muted: Color = ColorTokens.muted
    val hint: Color = ColorTokens.muted
    val error: Color = ColorTokens.error
    val danger: Color = ColorTokens.danger
    val urgent: Color = ColorTokens.danger
    /**
     * dangerMuted takes hoverColor, so a change to that entry also changes this name.
     */
    val dangerMuted: Color = ColorTokens.hoverColor
    val inProgress: Color = ColorTokens.inProgressColor
    val pending: Color = ColorTokens.inProgressColor
    val breakAccent: Color = ColorTokens.overlayColor
    val success: Color = ColorTokens.completed
    @get:JvmName("getSuccessUpper")
    val Success: Color = ColorTokens.completed
    /**
     * The three item categories share colours with other roles: Exam equals danger, Task primary,
     * Timetable the tertiary colour.
     */
    val Exam: Color = ColorTokens.danger
    val Task: Color = ColorTokens.primary
    val Timetable: Color = ColorTokens.tertiaryColor
}

/** Screen and list sizes under the names every screen reads them by. */
object Dimens {
    /**
     * Most sizes here are literals, not reads of ComponentTokens, so the many 16 dp paddings are
     * separate values: changing screenPadding leaves ScreenPadding, contentPadding and the rest at
     * 16 dp.
     */
    val screenPadding: Dp = 16.dp
    @get:JvmName("getScreenPaddingUpper")
    val ScreenPadding: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    val screenTopPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val contentTopPadding: Dp = 16.dp
    /**
     * Matches ListDimens' bottomPadding and ContentBottomPadding, each a separate 96 dp literal.
     */
    val contentBottomPadding: Dp = 96.dp
    val paddingLarge: Dp = 20.dp
    val sectionSpacing: Dp = ComponentTokens.sectionSpacing
    val itemSpacing: Dp = 12.dp
    val itemGap: Dp = 8.dp
    val gridSpacing: Dp = 8.dp
    val listSpacing: Dp = 12.dp
    val legendItemPadding: Dp = 4.dp
    val maxContentWidth: Dp = ComponentTokens.maxContentWidth
    val rowMinHeight: Dp = 56.dp
    val listHeight: Dp = 320.dp
    val pickerHeight: Dp = 56.dp
    val buttonHeight: Dp = 48.dp
    /**
     * A 14 dp shape of its own, not the ScaleTokens.buttonShape that ButtonDimens, AppShapes and
     * UiTokens use.
     */
    @JvmField val buttonShape: RoundedCornerShape = RoundedCornerShape(14.dp)
    @JvmField val chipShape: RoundedCornerShape = ChipSizes.chipShape
    val iconSize: Dp = 18.dp
    val iconContainerSize: Dp = 36.dp
    val MonthTitleSize: TextUnit = 22.sp
    val MonthTitleSizeLargeScale: TextUnit = 18.sp
    val MonthTitleLineHeight: TextUnit = 27.sp

    // Read as raw dp values by lowered calls.
    @JvmField val accentBarWidth: Float = 4f
    /**
     * Each Float is the dp number alone, so 8f here means the same length as 8.dp; using it as
     * pixels would draw it smaller on dense screens.
     */
    @JvmField val dotSize: Float = 8f
    /**
     * minRowHeight (48) is not rowMinHeight (56 dp); the two names hold different heights.
     */
    @JvmField val minRowHeight: Float = 48f
    @JvmField val minTouchHeight: Float = 48f
    @JvmField val buttonMinHeight: Float = 48f
    @JvmField val hintRowHeight: Float = 40f
    @JvmField val mascotWidth: Float = 96f
    @JvmField val mascotHeight: Float = 96f
}

/**
 * The list paddings appear in both cases with equal values (topPadding and ContentTopPadding 8 dp,
 * bottomPadding and ContentBottomPadding 96 dp), each a separate literal.
 */
object ListDimens {
    val topPadding: Dp = 8.dp
    val bottomPadding: Dp = 96.dp
    val itemSpacing: Dp = 12.dp
    val ContentTopPadding: Dp = 8.dp
    val ContentBottomPadding: Dp = 96.dp
    val ContentHorizontalPadding: Dp = 16.dp
    val ContentWidth: Dp = ComponentTokens.maxContentWidth
    /**
     * Renamed for the same getter clash as in AppColors: itemSpacing and ItemSpacing would both
     * get getItemSpacing.
     */
    @get:JvmName("getItemSpacingUpper")
    val ItemSpacing: Dp = 12.dp

    // Read as a raw dp value by a lowered call.
    @JvmField val maxHeight: Float = 420f
}

/**
 * colorIndicatorWidth is the bar width TaskColorIndicator draws.
 */
object TaskDimens {
    val colorIndicatorWidth: Dp = 4.dp
    val toggleIconSize: Dp = 24.dp
}

object Spacing {
    val screenHorizontal: Dp = 16.dp
    /**
     * cardPadding reads ComponentTokens, while screenHorizontal is a literal 16 dp.
     */
    val cardPadding: Dp = ComponentTokens.cardPadding
}

/**
 * cardShape and calendarCardShape both read ComponentTokens.cardShape, while smallCardShape takes
 * ScaleTokens' button shape.
 */
object AppDimens {
    val screenPadding: Dp = 16.dp
    val maxContentWidth: Dp = ComponentTokens.maxContentWidth
    val topBarHeight: Dp = 56.dp
    @JvmField val cardShape: RoundedCornerShape = ComponentTokens.cardShape
    @JvmField val smallCardShape: RoundedCornerShape = ScaleTokens.buttonShape
    @JvmField val calendarCardShape: RoundedCornerShape = ComponentTokens.cardShape
    val calendarCardElevation: Dp = 2.dp
    val iconButtonSize: Dp = 40.dp
    val legendSpacing: Dp = 12.dp
    val legendDot: Dp = 8.dp
    val todayLegendDot: Dp = 10.dp
}

object MenuDimens {
    @JvmField val menuShape: RoundedCornerShape = RoundedCornerShape(16.dp)

    // Read as raw dp values by lowered calls.
    @JvmField val menuWidth: Float = ComponentTokens.menuWidth.value
    /**
     * Dp.value is the dp number as a Float, so menuWidth and itemWidth stay equal whenever
     * ComponentTokens.menuWidth changes.
     */
    @JvmField val itemWidth: Float = ComponentTokens.menuWidth.value
    @JvmField val itemPadding: Float = 12f
}

object AppShapes {
    @JvmField val card: RoundedCornerShape = ComponentTokens.cardShape
    /**
     * examCard reads ElevationTokens' card shape and card reads ComponentTokens', so the two come
     * from separate token sets.
     */
    @JvmField val examCard: RoundedCornerShape = ElevationTokens.cardShape
    @JvmField val button: RoundedCornerShape = ScaleTokens.buttonShape
    @JvmField val surfaceShape: RoundedCornerShape = DialogSizes.cardShape
}

object UiTokens {
    @JvmField val cardShape: RoundedCornerShape = ComponentTokens.cardShape
    @JvmField val subjectCardShape: RoundedCornerShape = ComponentTokens.cardShape
    @JvmField val dialogShape: RoundedCornerShape = ComponentTokens.dialogShape
    @JvmField val buttonShape: RoundedCornerShape = ScaleTokens.buttonShape
    /**
     * paletteShape and rowShape are two separate 12 dp shapes, not one shared object.
     */
    @JvmField val paletteShape: RoundedCornerShape = RoundedCornerShape(12.dp)
    @JvmField val rowShape: RoundedCornerShape = RoundedCornerShape(12.dp)
    val rowMinHeight: Dp = 56.dp
    val rowSpacing: Dp = 8.dp
    val accentBarWidth: Dp = 4.dp
    /**
     * A 4 by 36 dp accent bar, the same size TaskColorIndicator draws, kept here as separate
     * values.
     */
    val accentBarHeight: Dp = 36.dp
    val captionSize: TextUnit = 12.sp
    val captionLineHeight: TextUnit = 16.sp

    // Read as a raw dp value by a lowered call.
    @JvmField val buttonHeight: Float = 48f
}

/**
 * Equal to Dimens.MonthTitleSize and MonthTitleLineHeight (22 sp and 27 sp) but held as separate
 * literals.
 */
object HeaderSizes {
    val headerFontSize: TextUnit = 22.sp
    val headerLineHeight: TextUnit = 27.sp
    val headerIconSize: Dp = 28.dp

    // Read as a raw dp value by a lowered call.
    @JvmField val logoPadding: Float = 16f
}

/**
 * height 48f matches UiTokens.buttonHeight and, as a Dp, Dimens.buttonHeight.
 */
object ButtonDimens {
    @JvmField val shape: RoundedCornerShape = ScaleTokens.buttonShape

    // Read as a raw dp value by a lowered call.
    @JvmField val height: Float = 48f
}

object ScheduleDimens {
    val itemSpacing: Dp = 12.dp
    val accentBarWidth: Dp = 4.dp
    /**
     * 2 dp corners are half the 4 dp accentBarWidth, so the bar's ends come out fully round.
     */
    @JvmField val accentBarShape: RoundedCornerShape = RoundedCornerShape(2.dp)
    val accentBarSpacing: Dp = 12.dp
    val accentBarVerticalPadding: Dp = 4.dp
    val contentSpacing: Dp = 4.dp
    val contentVerticalPadding: Dp = 12.dp
    val subjectFontSize: TextUnit = 16.sp
    val subjectLineHeight: TextUnit = 21.sp
    val timeFontSize: TextUnit = 13.sp
    val timeLineHeight: TextUnit = 17.sp
    val timeIconSize: Dp = 14.dp
    val timeRowSpacing: Dp = 4.dp
    /**
     * Reads primarySoft, the same entry as AppColors.highlight and accentContainer.
     */
    val activeBadgeColor: Color = ColorTokens.primarySoft
    val menuItemHorizontalPadding: Dp = 16.dp
    val menuItemVerticalPadding: Dp = 12.dp
    val optionsRowPadding: Dp = 12.dp
}

object StatusDimens {
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 12.dp
    val iconSize: Dp = 20.dp
    val actionMinSize: Dp = 48.dp
}

/** The task card of the calendar's day list. */
object CardTokens {
    /**
     * The same ComponentTokens.cardShape that AppShapes.card reads.
     */
    @JvmField val taskCardShape: RoundedCornerShape = ComponentTokens.cardShape
    val cardShadow: Dp = 2.dp
    /**
     * Group tasks get the GroupBadge colour as their border and solo tasks the outline colour.
     */
    val groupTaskBorder: Color = ColorTokens.GroupBadge
    val soloTaskBorder: Color = ColorTokens.outline
    val dotWidth: Dp = 8.dp
    val dotHeight: Dp = 8.dp
    /**
     * A 4 dp radius on an 8 by 8 dp dot makes it a full circle.
     */
    @JvmField val dotShape: RoundedCornerShape = RoundedCornerShape(4.dp)
    /**
     * The type sizes come in size and line-height pairs from ElevationTokens, for title, body,
     * label and caption.
     */
    val titleSize: TextUnit = ElevationTokens.titleFontSize
    val titleLineHeight: TextUnit = ElevationTokens.titleLineHeight
    val subjectSize: TextUnit = ElevationTokens.bodyFontSize
    val subjectLineHeight: TextUnit = ElevationTokens.bodyLineHeight
    val statusSize: TextUnit = ElevationTokens.labelFontSize
    val statusLineHeight: TextUnit = ElevationTokens.labelLineHeight
    val metaSize: TextUnit = ElevationTokens.captionFontSize
    val metaLineHeight: TextUnit = ElevationTokens.captionLineHeight
}
