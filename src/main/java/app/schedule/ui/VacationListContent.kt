/*
 * Lays out the schedule screen as one LazyColumn of five fixed items and hands each child
 * composable the slice of state and callbacks it needs. The MutableState holders are passed
 * through unchanged, so the children share them with the caller.
 */
package app.schedule.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Schedule screen list: vacation block, schedule section, vacation banner, spacer and footer
@Composable
fun ScheduleBody(
    isVacation: Boolean,
    onToggleItem: (String, Int, Boolean) -> Unit,
    isFinished: Boolean,
    vacationWeekNum: Int,
    vacationState: MutableState<Boolean>,
    onSendFile: (String, String) -> Unit,
    selectedDay: MutableIntState,
    onSelectStart: MutableState<Boolean>,
    onSelectEnd: MutableState<Boolean>,
    filterMenuExpanded: MutableState<Boolean>,
    hasConnectionAlert: MutableState<Boolean>,
    onTermChange: MutableState<Boolean>,
    onActivateVacation: MutableState<Boolean>,
    isVacationToday: Boolean,
    onFinishVacation: MutableState<Boolean>,
    onUpcomingClick: (String) -> Unit,
    onCalendarTap: MutableState<Boolean>,
    activeVacationUsed: MutableState<Boolean>,
    activeVacationTotal: MutableState<Boolean>,
    endDate: MutableState<Boolean>,
    isLoading: Boolean,
    context: Context
) {
    LazyColumn {
        item {
            // Arguments are forwarded by position, so their order must match VacationContent's
            // parameter list; swapping two same-typed flags would still compile.
            VacationContent(
                isVacation, onToggleItem, isFinished, vacationWeekNum, vacationState,
                onSendFile, selectedDay, onSelectStart, onSelectEnd
            )
        }
        item {
            ScheduleSection(
                filterMenuExpanded, hasConnectionAlert, onTermChange, onActivateVacation, isVacationToday,
                onFinishVacation, onUpcomingClick, onCalendarTap, activeVacationUsed, activeVacationTotal
            )
        }
        item { VacationStatusBanner(isVacationToday, endDate) }
        // Leaves a fixed 24 dp gap between the banner item and the footer item.
        item { Spacer(Modifier.height(24.dp)) }
        // The footer receives the Context and isLoading; item order here is the on-screen order
        // from top to bottom.
        item { ScheduleFooter(context, isLoading) }
    }
}
