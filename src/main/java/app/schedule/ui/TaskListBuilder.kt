package app.schedule.ui

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.academic.ui.ChecklistAction
import app.academic.ui.ChecklistItemMover
import app.academic.ui.TaskEditorContent
import app.academic.ui.TaskEditorSection
import app.academic.ui.TaskScheduleSection
import app.exams.ui.ColorTokens
import app.exams.ui.ExamRepository
import com.belmelix.model.AcademicTask
import com.belmelix.model.ChecklistItem
import com.belmelix.model.ClassOccurrence
import com.belmelix.model.Schedule
import com.belmelix.model.TaskPriority

/**
 * The task editor's list: the error, then the sections «Tipo», «Información», «Horario»,
 * «Prioridad» and «Checklist». The states are the editor's: due date and time switch, priority,
 * subject, title, checklist, personal or group, schedule, the step being renamed, the error and
 * the edited flag. [groupId] is the student's group ("" without one) and [canShare] whether a
 * group task can be chosen; [occurrences] are the subject's next classes. The editor also hands
 * over whether the task is new, the active schedule, the subject styles and the validity, which
 * the sections do not read.
 */
class TaskListBuilder(
    isNew: Boolean,
    private val schedules: List<Any?>,
    private val canShare: Boolean,
    private val task: AcademicTask,
    private val isGroupTask: Boolean,
    activeScheduleId: String,
    private val context: Context,
    private val dueDateState: MutableState<Any?>,
    private val priorityState: MutableState<Any?>,
    private val includesTimeState: MutableState<Any?>,
    private val subjectState: MutableState<Any?>,
    private val titleState: MutableState<Any?>,
    private val groupId: String,
    private val checklistState: MutableState<Any?>,
    private val occurrences: List<Any?>,
    subjectStyles: Map<Any?, Any?>,
    private val sharedState: MutableState<Any?>,
    private val scheduleIdState: MutableState<Any?>,
    private val priorities: List<Any?>,
    private val editingStepState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val isLocked: Boolean,
    private val editedState: MutableState<Any?>,
    isValid: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val error = errorState.value as String?
        if (error != null) {
            scope.item { Text(error, color = ColorTokens.danger, modifier = Modifier.testTag("task-editor-error")) }
        }
        scope.item {
            TaskEditorSection(groupId.ifEmpty { null }, canShare, task, sharedState as MutableState<*>, 1)
                .invoke(null, currentComposer, 0)
        }
        scope.item {
            TaskEditorContent(
                occurrences as List<ClassOccurrence>, context, titleState as MutableState<String>,
                editedState as MutableState<Boolean>, subjectState as MutableState<String>,
                dueDateState as MutableState<java.time.LocalDateTime>, includesTimeState as MutableState<Boolean>, 1,
            ).invoke(null, currentComposer, 0)
        }
        scope.item {
            TaskScheduleSection(task, schedules as List<Schedule>, scheduleIdState as MutableState<String?>, 1)(this)
        }
        scope.item {
            ExamRepository.EditorSection("Prioridad") {
                val options = priorities as List<TaskPriority>
                ExamRepository.SegmentedSelector(
                    options.map { it.displayName },
                    options.indexOf(priorityState.value),
                    options.map { !isLocked },
                ) { index -> priorityState.value = options[index] }
            }
        }
        scope.item {
            ExamRepository.EditorSection("Checklist") {
                val steps = checklistState.value as List<ChecklistItem>
                // A group task's steps are ticked, not edited; a personal task's are renamed,
                // moved and deleted here.
                val shared = isGroupTask
                steps.forEachIndexed { index, step ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TaskEditorSection(shared, step, checklistState as MutableState<*>, editingStepState as MutableState<*>)
                            .invoke(this, currentComposer, 0)
                        if (!shared) {
                            IconButton(ChecklistItemMover(index, checklistState, 2) as () -> Unit, Modifier.size(36.dp), enabled = index > 0) {
                                Icon(Icons.Filled.KeyboardArrowUp, "Subir paso")
                            }
                            IconButton(ChecklistItemMover(checklistState, index, 3) as () -> Unit, Modifier.size(36.dp), enabled = index < steps.lastIndex) {
                                Icon(Icons.Filled.KeyboardArrowDown, "Bajar paso")
                            }
                            IconButton(ChecklistAction(checklistState as MutableState<List<ChecklistItem>>, step, 0), Modifier.size(36.dp)) {
                                Icon(Icons.Filled.Delete, "Eliminar paso", tint = ColorTokens.textSecondary)
                            }
                        }
                    }
                }
                if (!shared) {
                    TextButton({ checklistState.value = steps + ChecklistItem(title = "") }, enabled = !isLocked) {
                        Icon(Icons.Filled.Add, null)
                        Text("Agregar paso")
                    }
                }
            }
        }
    }
}
