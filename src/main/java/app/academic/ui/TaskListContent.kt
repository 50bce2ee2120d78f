/*
 * Builds the task list screen in a lazy list: a search and sort block, then filter tabs, then
 * pending tasks in overdue, due-soon and later groups, then completed tasks. The pending groups
 * come from filterState, not from pendingItems, which is used only for the empty check. viewState
 * chooses which half appears, and every row shares the same menu and expansion states.
 */
package app.academic.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule

class TaskListContent(
    private val schedule: Schedule,
    private val pendingItems: ArrayList<AcademicTask>,
    private val completedItems: ArrayList<AcademicTask>,
    private val filters: List<*>,
    private val selections: Map<*, *>,
    private val filterState: TaskListSections,
    private val onTaskClick: (AcademicTask) -> Unit,
    private val onTaskUpdate: (AcademicTask) -> Unit,
    private val onCompletedTaskClick: (AcademicTask) -> Unit,
    private val searchState: MutableState<String>,
    private val sortState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val menuState: MutableState<Boolean>,
    private val completedMenuState: MutableState<Boolean>,
    private val viewState: MutableIntState,
    private val expanded: Boolean,
    private val showDetails: Boolean,
) : (LazyListScope) -> Unit {
    // viewState 2 hides the pending sections, 1 hides the completed section.
    override fun invoke(scope: LazyListScope) {
        val overdue = filterState.overdue
        val dueSoon = filterState.dueSoon
        val later = filterState.later

        scope.item {
            ScheduleItemsContent(filters, schedule, searchState, sortState)
        }
        scope.item { FilterTabs(viewState, expanded) }

        // The empty message needs both lists empty and a view other than 2. With viewState 0 and
        // no tasks, it appears above a completed section that still shows its header but no
        // no-completed message, because completedItems is empty.
        if (pendingItems.isEmpty() && completedItems.isEmpty() && viewState.intValue != 2) {
            scope.item { EmptyTasksMessage(schedule) }
        }

        // A group header is added only when its bucket has tasks, but the items call still runs
        // for an empty bucket and adds nothing.
        if (viewState.intValue != 2 && overdue.isNotEmpty()) {
            scope.item { OverdueHeader() }
        }
        // Rows are keyed by task id, and all four groups share one key space, so a task id may
        // appear in only one of the lists.
        if (viewState.intValue != 2) {
            scope.items(overdue, key = { it.id }) { task ->
                TaskRow(task, selections, showDetails, onTaskClick, onTaskUpdate, sortState, expandedState, menuState)
            }
        }

        if (viewState.intValue != 2 && dueSoon.isNotEmpty()) {
            scope.item { DueSoonHeader() }
        }
        if (viewState.intValue != 2) {
            scope.items(dueSoon, key = { it.id }) { task ->
                TaskRow(task, selections, showDetails, onTaskClick, onTaskUpdate, sortState, expandedState, menuState)
            }
        }

        if (viewState.intValue != 2 && later.isNotEmpty()) {
            scope.item { LaterHeader() }
        }
        if (viewState.intValue != 2) {
            scope.items(later, key = { it.id }) { task ->
                TaskRow(task, selections, showDetails, onTaskClick, onTaskUpdate, sortState, expandedState, menuState)
            }
        }

        // With viewState 0 both halves appear; unlike the pending headers, the completed header
        // receives viewState itself.
        if (viewState.intValue != 1) {
            scope.item { CompletedHeader(viewState) }
        }
        if (viewState.intValue != 1 && completedItems.isEmpty()) {
            scope.item { NoCompletedTasksMessage() }
        }
        if (viewState.intValue != 1) {
            scope.items(completedItems, key = { it.id }) { task ->
                CompletedTaskRow(task, onCompletedTaskClick, sortState, completedMenuState)
            }
        }
    }
}
