package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.academic.data.ExamRepository as TaskEditors
import app.academic.ui.ExamsHeader
import app.academic.ui.ItemKind
import app.academic.ui.TaskComparator
import app.academic.ui.TaskListContent
import app.academic.ui.TaskListSections
import app.exams.ui.ColorTokens
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import com.belmelix.model.TaskAttachment
import com.belmelix.model.TaskNote
import com.belmelix.model.TaskStatus
import common.ExamRepository as TaskScreens
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale

/** Pending tasks due within this many days are "Próximas"; later ones "Más adelante". */
private const val DUE_SOON_DAYS = 3L

/**
 * The Tasks tab: the list (TaskListContent) with its search, tabs and sections; a task's detail
 * (common.ExamRepository.TaskDetail); and the editor sheet (renderTaskEditor) for a new task — the
 * home's quick action sets [sheet] — or an edited one. The view model's actions arrive as the tab
 * body builds them: [onToggleTask] saves a task, [onSaveTask] saves from the editor with a Result,
 * [onDeleteTask] deletes by id, [onSaveNote] stores a note and [onAddAttachment] a document
 * (task id and text), [onDeleteAttachment] deletes a document. The exams follow the tasks as cards
 * (examCard); one opens in its detail (examDetail), whose topic statuses [onSaveExamQuick] saves and
 * which [onDeleteExam] deletes by id; the exam form (renderExamSchedule), for a new exam from the
 * home's quick action or an opened one, saves through [onSaveExam] with a Result. The subjects'
 * teachers and styles are handed through for the parts of the tab that show them.
 * [onOverlayChange] hides the home's bars while a detail or a form covers the list.
 */
@Composable
fun TasksScreen(
    tasks: List<AcademicTask>,
    exams: List<Any>,
    schedules: List<Schedule>,
    activeScheduleId: String?,
    groupId: String?,
    canShare: Boolean,
    notes: Map<String, TaskNote>,
    teachers: Map<String, *>,
    subjectStyles: Map<String, *>,
    attachments: List<TaskAttachment>,
    sheet: ItemKind?,
    onDismissSheet: () -> Unit,
    onToggleTask: (Any?) -> Any?,
    onSaveTask: (Any?, Any?) -> Any?,
    onDeleteTask: (Any?) -> Any?,
    onSaveExamQuick: (Any?) -> Any?,
    onSaveExam: (Any?, Any?) -> Any?,
    onDeleteExam: (Any?) -> Any?,
    onSaveNote: (Any?, Any?) -> Any?,
    onSaveTeacher: (Any?) -> Any?,
    onSaveStyle: (Any?) -> Any?,
    onAddAttachment: (Any?, Any?) -> Any?,
    onDeleteAttachment: (Any?) -> Any?,
    onOverlayChange: (Any?) -> Unit,
) {
    val detailId = rememberSaveable { mutableStateOf<String?>(null) }
    val selectedTaskId = rememberSaveable { mutableStateOf("") }
    val editorOpen = rememberSaveable { mutableStateOf(false) }
    val deleteAsked = remember { mutableStateOf(false) }
    val completedDeleteAsked = remember { mutableStateOf(false) }
    val search = rememberSaveable { mutableStateOf("") }
    val viewState = rememberSaveable { mutableIntStateOf(0) }
    val examId = rememberSaveable { mutableStateOf<String?>(null) }
    val examFormOpen = rememberSaveable { mutableStateOf(false) }

    val detail = tasks.firstOrNull { it.id == detailId.value }
    val newTask = sheet == ItemKind.TASK
    val edited = if (editorOpen.value) tasks.firstOrNull { it.id == selectedTaskId.value } else null
    val editorShown = newTask || edited != null
    val examList = exams.filterIsInstance<AcademicExam>()
    val openedExam = examList.firstOrNull { it.id == examId.value }
    val newExam = sheet == ItemKind.EXAM
    val editedExam = if (examFormOpen.value) openedExam else null
    val examFormShown = newExam || editedExam != null
    val overlay = detail != null || editorShown || openedExam != null || examFormShown
    LaunchedEffect(overlay) { onOverlayChange(overlay) }

    val now = LocalDateTime.now()
    val activeSchedule = schedules.firstOrNull { it.id == activeScheduleId } ?: schedules.firstOrNull()
    val schedule = activeSchedule ?: Schedule(name = "", classes = emptyList())
    val query = search.value.trim().lowercase(Locale.ROOT)
    val visible = tasks.filter {
        query.isEmpty() || it.title.lowercase(Locale.ROOT).contains(query) || it.subject.lowercase(Locale.ROOT).contains(query)
    }.sortedWith(TaskComparator(1))
    val pending = visible.filter { it.status != TaskStatus.COMPLETED }
    val completed = visible.filter { it.status == TaskStatus.COMPLETED }
    // A task with a due time is overdue once that time passes; one without, once its day passes.
    val overdue = pending.filter { task ->
        val due = task.dueDateTime ?: return@filter false
        if (task.includesTime) due.isBefore(now) else due.toLocalDate().isBefore(now.toLocalDate())
    }
    val soonLimit = LocalDate.now().plusDays(DUE_SOON_DAYS)
    val dueSoon = pending.filter { it !in overdue && it.dueDateTime?.toLocalDate()?.isAfter(soonLimit) == false }
    val later = pending.filter { it !in overdue && it !in dueSoon }
    val sections = TaskListSections(overdue, ArrayList(dueSoon), later)
    val subjects = tasks.map { it.subject.trim() }.filter { it.isNotEmpty() }.distinct().sortedWith(TaskComparator(0))

    val template = remember(sheet) { AcademicTask(title = "", subject = "", dueAt = "") }
    val examTemplate = remember(sheet) { AcademicExam(title = "", subject = "", scheduledAt = "") }
    val onOpen: (AcademicTask) -> Unit = { detailId.value = it.id }
    // The scrim under a sheet takes the taps, so the list under it stays still.
    val scrim = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)).pointerInput(Unit) { detectTapGestures {} }
    BoxWithConstraints(Modifier.fillMaxSize().testTag("tab-TASKS")) {
        val taskList = TaskListContent(
            schedule, ArrayList(pending), ArrayList(completed), subjects, subjectStyles, sections,
            onOpen, { onToggleTask(it) }, onOpen, search, selectedTaskId, editorOpen, deleteAsked,
            completedDeleteAsked, viewState, maxWidth >= 600.dp, true,
        )
        LazyColumn(
            Modifier.fillMaxSize().testTag("task-list"),
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 120.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            taskList(this)
            if (examList.isNotEmpty()) item { ExamsHeader() }
            items(examList, key = { "exam-${it.id}" }) { exam -> TaskEditors.examCard(exam, false, { examId.value = exam.id }, {}) }
        }
        if (detail != null) {
            Box(Modifier.fillMaxSize().background(ColorTokens.background)) {
                TaskScreens.TaskDetail(
                    detail,
                    notes[detail.id]?.text.orEmpty(),
                    System.currentTimeMillis(),
                    ArrayList(attachments.filter { it.taskId == detail.id }),
                    !detail.isGroupTask || canShare,
                    { detailId.value = null },
                    {
                        selectedTaskId.value = detail.id
                        editorOpen.value = true
                    },
                    onToggleTask,
                    onDeleteTask,
                    { text -> onSaveNote(detail.id, text) },
                    { uri -> onAddAttachment(detail.id, uri) },
                    onDeleteAttachment,
                )
            }
        }
        if (openedExam != null) {
            TaskEditors.examDetail(
                openedExam,
                { onSaveExamQuick(it) },
                { examFormOpen.value = true },
                {
                    examId.value = null
                    onDeleteExam(openedExam.id)
                },
                { examId.value = null },
            )
        }
        if (editorShown) {
            val close = {
                editorOpen.value = false
                if (newTask) onDismissSheet()
            }
            Box(scrim, contentAlignment = Alignment.BottomCenter) {
                TaskEditors.renderTaskEditor(
                    edited ?: template,
                    schedules,
                    activeScheduleId.orEmpty(),
                    subjectStyles,
                    groupId.orEmpty(),
                    canShare,
                    now.toLocalDate().plusDays(1).atTime(23, 59),
                    close,
                    onSaveTask,
                )
            }
        }
        if (examFormShown) {
            val close = {
                examFormOpen.value = false
                if (newExam) onDismissSheet()
            }
            Box(scrim) {
                @Suppress("UNCHECKED_CAST")
                TaskEditors.renderExamSchedule(editedExam ?: examTemplate, activeSchedule, close, onSaveExam as (Any?, Any?) -> Unit, close)
            }
        }
    }

    val pendingDelete = tasks.firstOrNull { it.id == selectedTaskId.value }
    if ((deleteAsked.value || completedDeleteAsked.value) && pendingDelete != null) {
        val dismiss = {
            deleteAsked.value = false
            completedDeleteAsked.value = false
        }
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text("¿Eliminar tarea?") },
            text = { Text(pendingDelete.title) },
            confirmButton = {
                TextButton({
                    dismiss()
                    onDeleteTask(pendingDelete.id)
                }) { Text("Eliminar", color = ColorTokens.danger) }
            },
            dismissButton = { TextButton(dismiss) { Text("Cancelar") } },
        )
    }
}
