/*
 * Fills a lazy list for the schedule screen: a title, then either an empty-state prompt when there
 * is no schedule, or a summary, day selector, header and that day's classes. The summary uses
 * selectedDay and the passed-in classes, while the day list filters schedule.classes by dayState,
 * so the two can show different days.
 */
package app.schedule.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SharedSchedule
import com.belmelix.model.SubjectStyle

internal class ScheduleDayContent(
    val schedule: Schedule?,
    val sharedSchedule: SharedSchedule?,
    val classes: List<ScheduleClass>,
    val styles: Map<String, SubjectStyle>,
    val onAddClick: () -> Unit,
    val onClassClick: (ScheduleClass) -> Unit,
    val onShareClick: (SharedSchedule) -> Unit,
    val onNoteClick: (ScheduleClass) -> Unit,
    val selectedDay: MutableState<AcademicDay?>,
    val dayChangeState: MutableState<AcademicDay?>,
    val titleState: MutableState<String>,
    val dayState: MutableState<AcademicDay?>,
    val noteState: MutableState<String>,
    val filterState: MutableState<String>,
    val isShared: Boolean
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        scope.item { ScheduleTitle() }
        if (schedule != null) {
            scope.item { ScheduleSummary(schedule, selectedDay, classes, onClassClick, dayChangeState) }
        }
        if (schedule == null) {
            // sharedSchedule and isShared are used only here, in the empty-state prompt.
            scope.item { EmptySchedule(onAddClick, titleState, sharedSchedule, isShared, onShareClick) }
        } else {
            scope.item { DaySelector(schedule, dayState) }
            scope.item { SectionSpacer() }
            scope.item { DayHeader(schedule, dayState) }
            // Classes of the selected day, in display order
            val dayClasses = schedule.classes
                .filter { it.day == dayState.value }
                .sortedWith(ScheduleComparator(6))
            // A day without classes gets no list item, so only its header is shown.
            if (dayClasses.isNotEmpty()) {
                scope.item { DayClassList(dayClasses, styles, noteState, onNoteClick, filterState) }
            }
        }
    }
}
