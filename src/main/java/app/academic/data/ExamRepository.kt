package app.academic.data

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.academic.ui.ComposeSlotContent
import app.academic.ui.ConditionalDismissAction
import app.academic.ui.SaveTaskCoroutine
import app.academic.ui.TaskEditDraft
import app.academic.ui.TaskEditorContent2
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import com.belmelix.model.TaskClassRecommendationPolicy
import com.belmelix.model.TaskPriority
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch

/** Helpers of the task and exam screens that their lowered callers reach by this name. */
object ExamRepository {
    /** The flag a state holds. */
    @JvmStatic
    fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean

    /** Whether a state's flag locks the editor (a save is running). */
    @JvmStatic
    fun isLocked(state: MutableState<*>): Boolean = readFlag(state)

    /**
     * The task editor sheet for [task] (a new one has a blank title): its fields start from the
     * task, [dueTime] standing in for a missing due date. [metadata] are the schedules, [note] the
     * active schedule's id, [attributes] the subject styles, [title] the student's group id ("" if
     * none) and [isDone] whether a group task can be saved now. Saving hands the task to
     * [callback] (a suspending save that answers with a Result) and closes on success; closing with
     * changes asks first whether to discard them.
     */
    @JvmStatic
    @Composable
    fun renderTaskEditor(
        task: AcademicTask,
        metadata: List<*>,
        note: String,
        attributes: Map<*, *>,
        title: String,
        isDone: Boolean,
        dueTime: LocalDateTime,
        onDismiss: () -> Unit,
        callback: (Any?, Any?) -> Any?,
    ) {
        val isNew = task.title.isBlank()
        val initialDue = task.dueDateTime ?: runCatching { LocalDate.parse(task.dueAt).atStartOfDay() }.getOrNull() ?: dueTime
        val initial = remember(task) {
            TaskEditDraft(
                task.title, task.subject, initialDue, task.scheduleId ?: note.ifEmpty { null }, task.status,
                task.priority, task.includesTime, task.checklist,
            )
        }
        val titleState = remember(task) { mutableStateOf<Any?>(initial.title) }
        val subjectState = remember(task) { mutableStateOf<Any?>(initial.subject) }
        val dueState = remember(task) { mutableStateOf<Any?>(initial.dueAt) }
        val includesTimeState = remember(task) { mutableStateOf<Any?>(initial.includesTime) }
        val priorityState = remember(task) { mutableStateOf<Any?>(initial.priority) }
        val checklistState = remember(task) { mutableStateOf<Any?>(initial.checklist) }
        val sharedState = remember(task) { mutableStateOf<Any?>(task.groupId != null) }
        val scheduleIdState = remember(task) { mutableStateOf<Any?>(initial.scheduleId) }
        val editingStepState = remember(task) { mutableStateOf<Any?>(null) }
        val errorState = remember(task) { mutableStateOf<Any?>(null) }
        val editedState = remember(task) { mutableStateOf<Any?>(false) }
        val isSaving = remember(task) { mutableStateOf(false) }
        val isValid = remember(task) { mutableStateOf(false) }
        val saved = remember(task) { mutableStateOf(false) }
        val discardAsked = remember(task) { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val context = LocalContext.current

        @Suppress("UNCHECKED_CAST")
        val draft = TaskEditDraft(
            titleState.value as String, subjectState.value as String, dueState.value as LocalDateTime,
            scheduleIdState.value as String?, initial.status, priorityState.value as TaskPriority,
            includesTimeState.value as Boolean,
            (checklistState.value as List<com.belmelix.model.ChecklistItem>).filter { it.title.isNotBlank() },
        )
        SideEffect { isValid.value = draft.title.isNotBlank() && draft.subject.isNotBlank() }
        val hasChanges = draft != initial || (sharedState.value as Boolean) != (task.groupId != null)
        val schedules = metadata.filterIsInstance<Schedule>()
        val schedule = schedules.firstOrNull { it.id == draft.scheduleId } ?: schedules.firstOrNull { it.id == note }
        // The subject's next classes, offered as due dates.
        val occurrences = remember(schedule, draft.subject) {
            TaskClassRecommendationPolicy.nextOccurrences(schedule, draft.subject, LocalDateTime.now())
        }
        val onSave = {
            errorState.value = null
            isSaving.value = true
            val edited = task.copy(
                title = draft.title.trim(),
                subject = draft.subject.trim(),
                dueAt = draft.dueAt.withSecond(0).withNano(0).toString(),
                scheduleId = draft.scheduleId,
                priority = draft.priority,
                includesTime = draft.includesTime,
                checklist = draft.checklist,
                groupId = if (sharedState.value as Boolean) title.ifEmpty { null } else null,
                updatedAtEpochMillis = System.currentTimeMillis(),
            )
            @Suppress("UNCHECKED_CAST")
            val save = callback as suspend (AcademicTask) -> Result<Unit>
            scope.launch {
                @Suppress("UNCHECKED_CAST")
                SaveTaskCoroutine(save, edited, false, onDismiss, isSaving, saved, errorState as MutableState<String?>).run()
            }
            Unit
        }
        val onClose = ConditionalDismissAction(discardAsked.value, hasChanges, onDismiss, isSaving, discardAsked) as () -> Unit
        TaskEditorContent2(
            isNew, !isSaving.value, onClose, onSave, metadata, context, title, isDone, task, occurrences,
            attributes as Map<Any?, Any?>, TaskPriority.entries, isSaving.value, task.isGroupTask, note,
            isSaving, isValid, dueState, priorityState, includesTimeState, subjectState, titleState,
            checklistState, sharedState, scheduleIdState, editingStepState, errorState, editedState, 1,
        )()
        if (discardAsked.value) {
            AlertDialog(
                onDismissRequest = { discardAsked.value = false },
                icon = ComposeSlotContent.discardChangesIcon as @Composable () -> Unit,
                title = ComposeSlotContent.discardChangesTitle as @Composable () -> Unit,
                text = ComposeSlotContent.discardChangesMessage as @Composable () -> Unit,
                confirmButton = {
                    TextButton({
                        discardAsked.value = false
                        onDismiss()
                    }) { Text("Descartar") }
                },
                dismissButton = { TextButton({ discardAsked.value = false }) { Text("Seguir editando") } },
            )
        }
    }
}
