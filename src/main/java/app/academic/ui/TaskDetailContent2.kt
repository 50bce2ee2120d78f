/*
 * Lays out a task detail screen as a fixed sequence of lazy-list items: header, info section,
 * checklist, planner notes, scheduling form and footer. The checklist item is added only when the
 * task has checklist entries, so its presence shifts every later position by one. The MutableState
 * fields are passed straight through, so the sections share the caller's state objects.
 */
package app.academic.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.belmelix.model.AcademicTask

class TaskDetailContent2(
    private val task: AcademicTask,
    private val taskId: Long,
    private val onUpdate: (AcademicTask) -> Unit,
    private val editable: Boolean,
    private val notes: ArrayList<*>,
    private val launcher: d.k_2,
    private val context: Context,
    private val saving: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val dialogOpen: MutableState<Boolean>,
    private val dismissState: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val header = TaskHeaderItem(taskId, task)
        scope.item { header.render() }
        scope.item {
            TaskInfoSection(task, onUpdate, editable)
        }
        if (task.checklist.isNotEmpty()) {
            scope.item {
                ChecklistSection(task, editable, onUpdate)
            }
        }
        scope.item {
            PlannerItemContent(notes, launcher, context, saving, expanded)
        }
        scope.item {
            ScheduleFormContent(dialogOpen, dismissState)
        }
        scope.item { TaskDetailFooter() }
    }
}
