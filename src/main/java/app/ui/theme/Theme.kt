// The tokens that callers name under package app.ui.theme: the app's one set (package theme), the
// exam list's sizes and the section card.
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.exams.ui.ComponentTokens

typealias Dimens = theme.Dimens

val TextSecondary: Color = theme.TextSecondary
val TextTertiary: Color = theme.TextTertiary
val ChipBackground: Color = theme.ChipBackground
val ExamListMaxWidth: Dp = ComponentTokens.maxContentWidth
val ExamListHorizontalPadding: Dp = 16.dp
val ExamListTopPadding: Dp = 8.dp
val ExamListBottomPadding: Dp = 96.dp
val ExamListSpacing: Dp = 12.dp
val ScheduleListBottomPadding: Dp = 96.dp
val SummaryCardPadding: Dp = 16.dp
val SummaryDotSize: Dp = 8.dp

object ShapeTokens {
    @JvmField val Card: RoundedCornerShape = ComponentTokens.cardShape
}

/** The app's section card. */
@Composable
fun SectionCard(modifier: Modifier, content: @Composable () -> Unit) = app.exams.ui.SectionCard(modifier, content)
