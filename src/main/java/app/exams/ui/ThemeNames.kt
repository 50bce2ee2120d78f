package app.exams.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's token holders (package theme) under the names callers use in this package.
typealias AppColors = theme.AppColors
typealias Palette = theme.AppColors
typealias AppShapes = theme.AppShapes
typealias Dimens = theme.Dimens
typealias Spacing = theme.Spacing
typealias ScheduleDimens = theme.ScheduleDimens
typealias TaskDimens = theme.TaskDimens
typealias HeaderSizes = theme.HeaderSizes
typealias TaskCardTokens = ElevationTokens

val Accent: Color = ColorTokens.accent
val AccentColor: Color = ColorTokens.accent
val Muted: Color = ColorTokens.muted
val PrimaryTextColor: Color = ColorTokens.textPrimary
val SecondaryTextColor: Color = ColorTokens.textSecondary
val SurfaceVariantColor: Color = ColorTokens.surfaceVariant
val BubbleTextColor: Color = ColorTokens.textPrimary
val ExamAccentColor: Color = ColorTokens.danger

// The settings cards' colours: the outline of their icon boxes and dividers, their ink, their
// secondary text and their quiet actions.
val ACCENT: Color = ColorTokens.outline
val SURFACE_2: Color = ColorTokens.textPrimary
val SURFACE_3: Color = ColorTokens.textSecondary
val TEXT_DISABLED: Color = ColorTokens.textSecondary

/** The section card, called in its lowered form by the dialog and settings pieces. */
fun StatusIcon(modifier: Modifier, content: Any?, composer: Composer, changed: Int) =
    ScheduleUiCalls.sectionCard(modifier, content, composer, changed)

object IconDimens {
    val small: Dp = 18.dp
}

object ScheduleDetailsDimens {
    val contentPadding: Dp = 16.dp
    val toggleSize: Dp = 40.dp
}

/** The schedule screen's intro card with Kron. */
object IntroCardSizes {
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 16.dp
    val contentSpacing: Dp = 12.dp
    val textSpacing: Dp = 4.dp
    val mascotFrameWidth: Dp = 96.dp
    val mascotFrameHeight: Dp = 96.dp
    val mascotSize: Dp = 112.dp
    val mascotOffsetY: Dp = 8.dp
    val titleFontSize: TextUnit = 18.sp
    val titleLineHeight: TextUnit = 23.sp
    val bodyFontSize: TextUnit = 14.sp
    val bodyLineHeight: TextUnit = 18.sp
}

