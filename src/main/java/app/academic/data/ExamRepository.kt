package app.academic.data

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.academic.DispatchAction
import app.academic.examTopicsContent
import app.academic.ui.ExamSummaryContent
import theme.AppColors
import theme.AppShapes
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.academic.ui.ExamFormContent
import app.core.AppHelpers
import com.belmelix.model.AcademicExam
import com.belmelix.model.Schedule
import java.time.LocalDateTime
import androidx.compose.runtime.SideEffect
import app.academic.ui.ComposeSlotContent
import app.academic.ui.ConditionalDismissAction
import app.academic.ui.SaveTaskCoroutine
import app.academic.ui.TaskEditDraft
import app.academic.ui.TaskEditorContent2
import com.belmelix.model.AcademicTask
import com.belmelix.model.TaskClassRecommendationPolicy
import com.belmelix.model.TaskPriority
import java.time.LocalDate
import kotlinx.coroutines.launch

/** Helpers of the task and exam screens that their lowered callers reach by this name. */
object ExamRepository {
    /** The flag a state holds. */
    @JvmStatic
    fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean

    /** A titled section of the exam form: the title above a white card that holds the fields. */
    @JvmStatic
    @Composable
    fun ExamFormSection(title: String, content: @Composable ColumnScope.() -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = ColorTokens.TextSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), color = ColorTokens.Surface) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), content = content)
            }
        }
    }

    /** A borderless field of a form section, with [label] as its placeholder. */
    @JvmStatic
    @Composable
    fun FormTextField(value: String, onValueChange: (String) -> Unit, label: String, singleLine: Boolean) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(label) },
            singleLine = singleLine,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }

    /** A row of a form section that shows a picked value and opens its picker when tapped. */
    @JvmStatic
    @Composable
    fun PickerField(label: String, value: String, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().heightIn(min = 56.dp).clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), fontSize = 16.sp)
            Text(value, color = ColorTokens.Primary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * The exam form over [exam] (a new one has a blank title): its fields start from the exam,
     * [onSave] is the view model's suspend save, [onSaved] closes the form after a save and
     * [onDismiss] closes it unsaved. A failed save is told in a dialog.
     */
    @JvmStatic
    @Composable
    fun renderExamSchedule(exam: AcademicExam, schedule: Schedule?, onDismiss: () -> Unit, onSave: (Any?, Any?) -> Unit, onSaved: () -> Unit) {
        val title = remember(exam) { mutableStateOf(exam.title) }
        val subject = remember(exam) { mutableStateOf(exam.subject) }
        val type = remember(exam) { mutableStateOf(exam.type) }
        // A new exam is set a week ahead, without seconds.
        val scheduledAt = remember(exam) {
            mutableStateOf(AppHelpers.parseExamDateTime(exam) ?: LocalDateTime.now().plusDays(7).withSecond(0).withNano(0))
        }
        val includesTime = remember(exam) { mutableStateOf(exam.includesTime) }
        val description = remember(exam) { mutableStateOf(exam.description) }
        val topics = remember(exam) { mutableStateOf(exam.topics.joinToString(", ") { it.title }) }
        val saveFailed = remember(exam) { mutableStateOf(false) }
        val saving = remember(exam) { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val compact = LocalConfiguration.current.screenWidthDp < 360
        ExamFormContent(
            title, listOfNotNull(schedule), subject, type, scheduledAt, LocalContext.current, includesTime, description, topics,
            onDismiss, compact, exam, schedule, scope, onSave, onSaved, saveFailed, saving, 1,
        )()
        if (saveFailed.value) {
            AlertDialog(
                onDismissRequest = { saveFailed.value = false },
                confirmButton = { TextButton({ saveFailed.value = false }) { Text("Aceptar") } },
                text = { Text("No se pudo guardar el examen.") },
            )
        }
    }

    /** An exam's card: tapping it opens the exam; [showsAction] puts the delete button on it. */
    @JvmStatic
    @Composable
    fun examCard(exam: AcademicExam, showsAction: Boolean, onOpen: () -> Unit, onDelete: () -> Unit) {
        Surface(onOpen, Modifier.fillMaxWidth(), shape = AppShapes.examCard, color = ColorTokens.Surface) {
            ExamSummaryContent(AppColors.Exam, showsAction, onDelete, exam)
        }
    }

    /**
     * An opened exam: its card with the delete button, its study topics, whose status each topic's
     * menu changes (saved through [onSave]), and the way to the form to edit it.
     */
    @JvmStatic
    @Composable
    fun examDetail(exam: AcademicExam, onSave: (AcademicExam) -> Unit, onEdit: () -> Unit, onDelete: () -> Unit, onDismiss: () -> Unit) {
        val examState = remember(exam) { mutableStateOf(exam) }
        val current = examState.value
        // Rebuilt with each saved change, so the next status starts from the exam as it now is.
        val onTopicStatus = remember(current, onSave) { DispatchAction(current, onSave, examState) }
        Surface(Modifier.fillMaxSize(), color = Color(0xFFF5F4F8)) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onDismiss) { Text("Cerrar") }
                    Text("Examen", Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    TextButton(onEdit) { Text("Editar") }
                }
                examCard(current, true, {}, onDelete)
                Text("Temas", color = ColorTokens.TextSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                Surface(Modifier.fillMaxWidth(), shape = AppShapes.examCard, color = ColorTokens.Surface) {
                    examTopicsContent(current) { topic, status -> onTopicStatus(topic.id, status) }()
                }
            }
        }
    }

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
