package app.screens

import academic.today.TodayNoticesContent
import academic.today.TodayPanelContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.academic.PlannerItemContent
import app.exams.ui.ScheduleContentLambda
import com.belmelix.model.TodaySnapshot
import java.time.Clock
import theme.Dimens

/**
 * The Today tab: the day's overview (date, the class under way and the next one, Kron's
 * suggestion), the pending tasks beside the class after next, the urgent tasks, and the next exam
 * with a pending group invitation. Each part opens the tab that it speaks of. The overview fades
 * in, unless [showAtOnce] (the previews) shows it from the first frame. The host hands the
 * schedule's opener (StateAction 14) before the tasks' one (15).
 */
@Composable
fun TodayScreen(
    snapshot: TodaySnapshot,
    onOpenSchedule: () -> Unit,
    onOpenTasks: () -> Unit,
    clock: Clock,
    onOpenCalendar: () -> Unit,
    onOpenProfile: () -> Unit,
    showAtOnce: Boolean,
) {
    val overviewState = remember { MutableTransitionState(showAtOnce).apply { targetState = true } }
    LazyColumn(
        Modifier.fillMaxSize().testTag("today_screen"),
        contentPadding = PaddingValues(Dimens.screenPadding, Dimens.screenPadding, Dimens.screenPadding, Dimens.contentBottomPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        item {
            // PlannerItemContent's Today kind draws the overview with the four destinations.
            AnimatedVisibility(overviewState) {
                PlannerItemContent(snapshot, onOpenTasks, onOpenSchedule, onOpenCalendar, onOpenProfile, 5)(this, currentComposer, 0)
            }
        }
        TodayPanelContent(snapshot, onOpenTasks, onOpenSchedule)
        item { ScheduleContentLambda(snapshot, clock, onOpenTasks, 3)() }
        TodayNoticesContent(snapshot, onOpenCalendar, onOpenProfile)
    }
}
