/*
 * Lays out the schedule screen: a header on top, then either a centred empty-state card or a
 * width-limited lazy list of schedule items. ScheduleScreen only arranges the layout. It passes
 * all selection, editing and deletion state through unchanged to scheduleListItems, which fills
 * the list. The MutableState holders are shared with the caller, so changes made inside list items
 * are visible to whoever owns them.
 */
package app.schedule.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens
import app.theme.ListDimens
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule

@Composable
fun ScheduleScreen(
    innerPadding: PaddingValues,
    onHeaderAction: () -> Unit,
    schedules: List<Schedule>,
    selectedSchedule: Schedule,
    selectedDay: MutableState<AcademicDay>,
    onScheduleSelected: (Schedule) -> Unit,
    styles: Map<*, *>,
    dayClasses: List<*>,
    pendingDelete: MutableState<Schedule?>,
    editingSchedule: MutableState<Schedule?>,
    onDeleteSchedule: (Schedule) -> Unit,
    showEditor: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
) {
    // innerPadding is applied to the outer column, so both the header and the list sit inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        ScheduleHeader(onHeaderAction)
        // When schedules is empty, the placeholder replaces the whole list area, and
        // selectedSchedule, dayClasses and the other state go unused.
        if (schedules.isEmpty()) {
            EmptyScheduleState()
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The list is capped at ListDimens.ContentWidth and centred by the surrounding
                // Box's TopCenter alignment, so on wide screens it stays a single column in the
                // middle.
                LazyColumn(
                    modifier = Modifier
                        .width(ListDimens.ContentWidth)
                        .fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = ListDimens.ContentHorizontalPadding,
                        top = ListDimens.ContentTopPadding,
                        end = ListDimens.ContentHorizontalPadding,
                        bottom = ListDimens.ContentBottomPadding,
                    ),
                    verticalArrangement = Arrangement.spacedBy(ListDimens.ItemSpacing),
                ) {
                    // scheduleListItems is called inside the LazyColumn's list scope with
                    // positional arguments, so their order must match its parameter list.
                    scheduleListItems(
                        selectedSchedule,
                        schedules,
                        selectedDay,
                        dayClasses,
                        onScheduleSelected,
                        styles,
                        pendingDelete,
                        editingSchedule,
                        onDeleteSchedule,
                        showEditor,
                        showDeleteDialog,
                    )
                }
            }
        }
    }
}

/**
 * Placeholder shown when there are no schedules: a rounded, outlined card centred in the remaining
 * space.
 */
@Composable
private fun EmptyScheduleState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 18.dp),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            shape = RoundedCornerShape(22.dp),
            color = ColorTokens.CardBackground,
            border = BorderStroke(1.dp, ColorTokens.Outline),
        ) {
            Text(
                text = "Sin horarios",
                modifier = Modifier.padding(24.dp),
                color = ColorTokens.TextSecondary,
            )
        }
    }
}
