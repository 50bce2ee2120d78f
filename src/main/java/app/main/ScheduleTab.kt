/*
 * Builds the Schedule tab from uiState: the schedules, the scan and import progress, the tasks,
 * the teachers and the styles. The in-progress drafts in subjectsDraft and sessionsDraft are laid
 * over the committed lists. The callbacks either call into the view model or write the host's
 * shared holders (the drafts, pendingSchedule, taskSheet, selectedTab and the two request
 * counters). Each callback that writes a holder is remembered with that holder as a key, so it is
 * rebuilt when the host hands over a new one.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions.ViewModelConsumer
import app.bindings.ViewModelBinding
import app.common.TaskSheetAction
import app.references.ViewModelReference
import app.schedule.ui2.ScheduleRoute as ScheduleScreen
import app.schedule.ScheduleSessionsCallback
import app.tasks.StateCallback

/**
 * The Schedule tab of the home host's body (ScheduleTab): the tab's screen with its state and
 * callbacks. The host shows a placeholder for this tab until the screen builds.
 */
@Composable
internal fun MainScreenContent.ScheduleTab() {
    // This stays null when nobody is signed in or the profile has no group.
    var groupId: String? = null
    // A non-null draft replaces the committed schedules from uiState, so
    // edits in progress show before they are saved. Null means no draft,
    // and the uiState list is used.
    val schedules = subjectsDraft.value ?: uiState.value.schedules
    val activeScheduleId = uiState.value.activeScheduleId
    // This works the same way as subjectsDraft. A non-null sessionsDraft
    // hides uiState.sharedSchedules until it is set back to null.
    val sharedSchedules = sessionsDraft.value ?: uiState.value.sharedSchedules
    val uid = uiState.value.profile?.uid
    val profile = uiState.value.profile
    if (profile != null) {
        groupId = profile.groupId
    }
    val isOnline = uiState.value.isOnline
    // Reading intValue here subscribes the tab to both counters. When onOpenScheduleManager or
    // onOpenDesign changes one, the tab recomposes and passes the new request number to the
    // screen.
    val scheduleManagerRequest = scheduleManagerTrigger.intValue
    val designRequest = designTrigger.intValue
    val isLoading = uiState.value.isLoading
    val scanStage = uiState.value.scanStage
    val pendingImport = uiState.value.pendingImport
    val geminiQuota = uiState.value.geminiQuota
    val onScanWithGemini = remember(viewModel) { ViewModelBinding(viewModel, 5) }
    val onScanWithLocalOcr = remember(viewModel) { ViewModelBinding(viewModel, 6) }
    val onDiscardImport = remember(viewModel) { ViewModelReference(viewModel, 9) }
    val onRefreshQuota = remember(viewModel) { ViewModelAction(viewModel, 0) }
    val onRetryScan = remember(viewModel) { ViewModelReference(viewModel, 12) }
    val onConfirmImport = remember(viewModel) { ViewModelBinding(viewModel, 7) }
    val tasks = uiState.value.tasks
    val exams = uiState.value.exams
    val teachers = uiState.value.teachers
    val onSaveTeacher = remember(viewModel) { ViewModelConsumer(viewModel, 9) }
    val styles = uiState.value.subjectColors
    val onSaveStyle = remember(viewModel) { ViewModelConsumer(viewModel, 10) }
    val onDeleteStyle = remember(viewModel) { ViewModelConsumer(viewModel, 11) }
    val scanMethod = uiState.value.scanMethod
    val scanError = uiState.value.scanError
    val quotaState = uiState.value.geminiQuotaState
    val onCancelScan = remember(viewModel) { ViewModelReference(viewModel, 8) }
    // Selecting uses pendingSchedule, while save, delete and duplicate use subjectsDraft. Each one
    // is keyed on the holder it is given, and none of them receives the host screen.
    val onSelectSchedule = remember(pendingSchedule, viewModel) {
        ScheduleDraftCallback(null, viewModel, pendingSchedule, 1)
    }
    val onSaveSchedule = remember(subjectsDraft, viewModel) {
        ScheduleDraftCallback(null, viewModel, subjectsDraft, 2)
    }
    val onDeleteSchedule = remember(subjectsDraft, viewModel) {
        ScheduleDraftCallback(null, viewModel, subjectsDraft, 3)
    }
    val onDuplicateSchedule = remember(subjectsDraft, viewModel) {
        ScheduleDraftCallback(null, viewModel, subjectsDraft, 4)
    }
    // Sharing and unsharing both take the scope and snackbarHostState, but they pass subjectsDraft
    // and snackbarHostState in opposite order. Each order must match the constructor it calls.
    val onShareSchedule = remember(scope, subjectsDraft, viewModel) {
        SubjectDraftCallback(null, scope, viewModel, snackbarHostState, subjectsDraft)
    }
    val onUnshareSchedule = remember(subjectsDraft, scope, viewModel) {
        SubjectDraftCallback(null, scope, viewModel, subjectsDraft, snackbarHostState)
    }
    // Importing a shared schedule touches both drafts and the pending schedule, so it is rebuilt
    // when any of them, the scope or the view model changes.
    val onImportShared = remember(sessionsDraft, subjectsDraft, pendingSchedule, scope, viewModel) {
        ScheduleSessionsCallback(
            null, viewModel, sessionsDraft, scope, subjectsDraft, pendingSchedule,
            snackbarHostState,
        )
    }
    // Only selectedTab is a key here. A new taskSheet holder would not rebuild these two
    // callbacks.
    val onAddTask = remember(selectedTab) { TaskSheetAction(taskSheet, selectedTab, 11) }
    val onAddExam = remember(selectedTab) { TaskSheetAction(taskSheet, selectedTab, 12) }
    val onOverlayChange = remember(isOverlayVisible) { StateCallback(12, isOverlayVisible) }
    // Each counter action is keyed on the counter it changes; that counter is read above, so its
    // change reaches the screen.
    val onOpenScheduleManager = remember(scheduleManagerTrigger) {
        IntStateAction(0, scheduleManagerTrigger)
    }
    val onOpenDesign = remember(designTrigger) { IntStateAction(3, designTrigger) }
    // The arguments are positional and must follow ScheduleScreen's parameter order; clock comes
    // from the host unchanged.
    ScheduleScreen(
        schedules, activeScheduleId, sharedSchedules, uid, groupId, isOnline, isLoading, scanStage,
        pendingImport, geminiQuota, onSelectSchedule, onSaveSchedule, onDeleteSchedule,
        onDuplicateSchedule, onShareSchedule, onUnshareSchedule, onImportShared, onScanWithGemini,
        onScanWithLocalOcr, onDiscardImport, onRefreshQuota, onRetryScan, onConfirmImport,
        tasks, exams, teachers, onSaveTeacher, onAddTask, onAddExam, onOverlayChange,
        styles, onSaveStyle, onDeleteStyle, clock, scanMethod, scanError, quotaState,
        onCancelScan, scheduleManagerRequest, designRequest, onOpenScheduleManager,
        onOpenDesign,
    )
}
