/*
 * Builds the Tasks tab from uiState: tasks, exams, schedules, notes, teachers, styles and
 * attachments. For the task-detail preview scenarios it swaps in sample notes and attachments. The
 * view-model callbacks are remembered and passed by position to TasksScreen, together with the
 * current value of the host's taskSheet. Other tabs write that value to open a task or exam sheet,
 * and onDismissSheet writes it here.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.ViewModelConsumer
import app.handlers.ViewModelHandler
import app.screens.TasksScreen
import app.tasks.StateAction
import app.tasks.StateCallback
import com.belmelix.model.TaskNote

/**
 * The Tasks tab of the home host's body (TasksTab): the tab's screen with its state and
 * callbacks. The host shows a placeholder for this tab until the screen builds.
 */
@Composable
internal fun MainScreenContent.TasksTab() {
    val tasks = uiState.value.tasks
    val exams = uiState.value.exams
    val schedules = uiState.value.schedules
    val activeScheduleId = uiState.value.activeScheduleId
    val profile = uiState.value.profile
    val groupId = profile?.groupId
    // Sharing needs the device online, and the group-offline preview turns it off.
    val canShare = previewScenario != "tasks-detail-group-offline" && uiState.value.isOnline
    // The filled preview shows one fixed note, stored under the same id the note carries.
    val notes = if (previewScenario == "tasks-detail-filled") {
        mapOf(
            "task-pending-parity" to TaskNote(
                "task-pending-parity",
                "Verificar las fuentes del cap\u00edtulo 4 y agregar la conclusi\u00f3n antes de entregar.",
            )
        )
    } else {
        uiState.value.taskNotes
    }
    val teachers = uiState.value.teachers
    val subjectColors = uiState.value.subjectColors
    // Both the filled and the delete task previews show canned history.
    // Every other case, including no scenario, uses uiState.attachments.
    val attachments = if (previewScenario != "tasks-detail-filled" &&
        previewScenario != "tasks-detail-delete"
    ) {
        uiState.value.attachments
    } else {
        sampleTaskAttachments()
    }
    // Reading the value subscribes this tab, so a sheet opened from another tab recomposes it with
    // that sheet.
    val sheet = taskSheet.value
    // This is remembered without keys, so it keeps the first taskSheet holder for the life of this
    // composition.
    val onDismissSheet = remember { StateAction(13, taskSheet) }
    val onToggleTask = remember(viewModel) { ViewModelConsumer(viewModel, 1) }
    val onSaveTask = remember(viewModel) { ViewModelHandler(viewModel, 3) }
    val onDeleteTask = remember(viewModel) { ViewModelConsumer(viewModel, 2) }
    val onSaveExamQuick = remember(viewModel) { ViewModelConsumer(viewModel, 3) }
    // The exam-error preview passes a saver that does nothing, so the exam never reaches the view
    // model.
    val onSaveExam = if (previewScenario == "tasks-exam-error") {
        remember { { _: Any?, _: Any? -> } }
    } else {
        remember(viewModel) { ViewModelHandler(viewModel, 4) }
    }
    val onDeleteExam = remember(viewModel) { ViewModelConsumer(viewModel, 4) }
    val onSaveNote = remember(viewModel) { ViewModelBiCallback(viewModel, 0) }
    val onSaveTeacher = remember(viewModel) { ViewModelConsumer(viewModel, 5) }
    val onSaveStyle = remember(viewModel) { ViewModelConsumer(viewModel, 6) }
    val onAddAttachment = remember(viewModel) { ViewModelBiCallback(viewModel, 1) }
    val onDeleteAttachment = remember(viewModel) { ViewModelConsumer(viewModel, 7) }
    val onOverlayChange = remember(isOverlayVisible) { StateCallback(13, isOverlayVisible) }
    // The arguments are positional and must stay in TasksScreen's parameter order.
    TasksScreen(
        tasks, exams, schedules, activeScheduleId, groupId, canShare, notes, teachers,
        subjectColors, attachments, sheet, onDismissSheet, onToggleTask, onSaveTask,
        onDeleteTask, onSaveExamQuick, onSaveExam, onDeleteExam, onSaveNote, onSaveTeacher,
        onSaveStyle, onAddAttachment, onDeleteAttachment, onOverlayChange,
    )
}
