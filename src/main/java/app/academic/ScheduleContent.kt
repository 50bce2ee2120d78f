/*
 * Supplies the body of a screen that hands in PaddingValues, laying the schedule out as a lazy
 * vertical list. Every schedule value, callback and state holder comes through the constructor and
 * goes straight on to ScheduleListContent, whose result is the LazyColumn content. pageState,
 * listState and dialogState are MutableState holders, so writes to them are shared with whoever
 * passed them in.
 */
package app.academic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import java.time.LocalDate
import theme.Dimens
import theme.ListDimens

class ScheduleContent(
    private val schedule: Schedule?,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val tasks: List<AcademicTask>,
    private val weekDays: List<LocalDate>,
    private val holidays: List<LocalDate>,
    private val eventsByDay: Map<LocalDate, List<AcademicTask>>,
    private val selectedIds: Set<String>,
    private val onAdd: () -> Unit,
    private val onPrevious: (LocalDate) -> Unit,
    private val onNext: (LocalDate) -> Unit,
    private val pageState: MutableState<String>,
    private val listState: MutableState<String>,
    private val dialogState: MutableState<LocalDate?>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The incoming padding shrinks the list's own bounds, while contentPadding insets the
        // items inside the scrolling area, with a bottom inset taken from ListDimens instead of
        // Dimens.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentPadding = PaddingValues(
                start = Dimens.screenHorizontalPadding,
                top = Dimens.screenTopPadding,
                end = Dimens.screenHorizontalPadding,
                bottom = ListDimens.bottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            // The list content is rebuilt only when one of the captured values changes.
            content = remember(
                tasks,
                schedule,
                pageState,
                listState,
                dialogState,
                selectedIds,
                startDate,
                endDate,
                weekDays,
                holidays,
                eventsByDay,
                onAdd,
                onPrevious,
                onNext
            ) {
                // Keys are compared with equals, so a new list or map with equal contents keeps
                // the cached content. A MutableState holder counts as changed only when a
                // different holder object is passed, not when its value changes.
                ScheduleListContent(
                    schedule,
                    endDate,
                    startDate,
                    tasks,
                    weekDays,
                    holidays,
                    eventsByDay,
                    selectedIds,
                    onAdd,
                    onPrevious,
                    onNext,
                    pageState,
                    listState,
                    dialogState
                )
            }
        )
    }
}
