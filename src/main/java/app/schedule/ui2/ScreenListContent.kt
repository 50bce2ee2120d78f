/*
 * Emits one of two fixed item sequences into a lazy list, chosen by mode, from seven untyped slots
 * whose meaning depends on that mode. Each branch casts every slot to the type it expects, so
 * callers must fill the slots in exactly the order read below; a slot of the wrong type makes the
 * cast fail when the list content is built.
 */
package app.schedule.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.belmelix.model.ScheduleClass
import com.belmelix.model.TodaySnapshot
import java.time.Clock

/**
 * Lazy list content shared by two screens: mode 0 builds the agenda list,
 * any other mode builds the today overview.
 */
internal class ScreenListContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Function<*>,
    val seventh: Any?,
    val mode: Int
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                val agendaState = first as AgendaState
                val expandedState = second as MutableState<*>
                val queryState = third as MutableState<*>
                val sortState = fourth as MutableState<*>
                val groupState = fifth as MutableState<*>
                // In agenda mode the sixth slot is a filter callback with three arguments; in
                // today mode it is the add-task action.
                val onFilterChange = sixth as (Any?, Any?, Any?) -> Unit
                val options = seventh as List<*>
                scope.item { AgendaHeader(expandedState, queryState) }
                scope.item { AgendaFilters(queryState, sortState, groupState, onFilterChange, expandedState, options) }
                scope.item { AgendaDivider() }
                // Entries are keyed by agendaEntryKey so rows keep their identity across updates;
                // a lazy list requires these keys to be unique.
                scope.items(agendaState.entries, key = { entry -> agendaEntryKey(entry) }) { entry ->
                    AgendaEntryRow(entry)
                }
            }
            else -> {
                val clock = first as Clock
                // Only the current class may be null; the other today slots are cast to non-null
                // types, so a null there fails the cast.
                val currentClass = second as ScheduleClass?
                val snapshot = third as TodaySnapshot
                val onOpenSchedule = fourth as () -> Unit
                val onOpenTasks = fifth as () -> Unit
                val onAddTask = sixth as () -> Unit
                val onAddExam = seventh as () -> Unit
                scope.item { TodayHeader(clock) }
                scope.item { TodayCurrentClass(currentClass, snapshot, clock, onOpenSchedule) }
                scope.item { TodayOverview(snapshot, onOpenTasks, onOpenSchedule) }
                scope.item { TodayAgenda(snapshot, onOpenSchedule, onOpenTasks, onAddTask, onAddExam) }
                scope.item { TodayUpcoming(snapshot, clock, onOpenTasks) }
                scope.item { TodayQuickActions(snapshot, onAddTask, onAddExam) }
            }
        }
    }
}
