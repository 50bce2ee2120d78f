package app.main

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.actions.ViewModelConsumer
import app.bindings.ViewModelBinding
import app.calendar.CalendarScreen
import app.commands.ViewModelCommand
import app.common.ActivityAction
import app.common.TabSelectCallback
import app.common.TaskSheetAction
import app.exams.ExamIcon
import app.fab.FabMenu
import app.fab.FabScrim
import app.handlers.ViewModelHandler
import app.icons.TaskIcon
import app.profile.PaletteIcon
import app.profile.ProfileScreen
import app.references.ViewModelReference
import app.schedule.ScheduleScreen
import app.schedule.ScheduleSessionsCallback
import app.screens.TasksScreen
import app.screens.TodayScreen
import app.settings.SettingsScreen
import app.tasks.StateAction
import app.tasks.StateCallback
import app.tasks.TaskSheetState
import app.timetable.TimetableIcon
import app.ui.AppColors
import app.ui.BottomNavBar
import app.ui.FabMenuItem
import app.ui.NavItem
import app.ui.RailContent
import com.belmelix.model.AcademicEngine
import com.belmelix.model.TaskNote
import com.belmelix.model.VacationModeConfiguration
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

// Selects canned preview data for a screen; null disables every scenario.
private val previewScenario: String? = null

/** Body of the main scaffold: optional navigation rail, the selected tab's screen and its overlays. */
class MainScreenContent(
    val isWideLayout: Boolean,
    val isOverlayVisible: MutableState<Boolean>,
    val currentTab: MainTab,
    val isFabExpanded: MutableState<Boolean>,
    val selectedTab: MutableState<MainTab>,
    navigation: MainNavigation,
    val viewModel: MainViewModel,
    val pendingSchedule: MutableState<Any?>,
    val subjectsDraft: MutableState<List<Any>?>,
    val scope: CoroutineScope,
    val sessionsDraft: MutableState<List<Any>?>,
    val clock: Clock,
    val scheduleManagerTrigger: MutableIntState,
    val designTrigger: MutableIntState,
    val onReminderChange: (Any?, Any?, Any?) -> Unit,
    val onVacationChange: (Any?, Any?) -> Unit,
    dialogState: MutableState<Any?>,
    sheetState: MutableState<Any?>,
    val activity: Activity,
    val uiState: State<MainUiState>,
    val snackbarHostState: SnackbarHostState,
    val taskSheet: MutableState<TaskSheetState?>,
) {

    /**
     * This is called with the scaffold's inner padding. It composes exactly one screen for
     * currentTab, plus the bottom bar, FAB menu and loading bar on top of it.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The scaffold padding is applied once to the whole row, so the rail and the content
        // column share the same insets.
        Row(Modifier.padding(padding)) {
            // The rail exists only in the wide layout. It is dropped while an overlay is visible
            // so the overlay gets the full width.
            if (isWideLayout) {
                if (!isOverlayVisible.value) {
                    NavigationRail(containerColor = AppColors.Rail) {
                        RailContent(currentTab, isFabExpanded, selectedTab)
                    }
                }
            }
            // The column takes whatever width remains beside the rail, which is the full width
            // when there is no rail.
            Column(Modifier.weight(1f)) {
                // Every overlay below aligns inside this Box, so the bar, FAB and progress bar are
                // positioned relative to the content area, not the rail.
                Box(Modifier.weight(1f)) {
                    val ordinal = currentTab.ordinal
                    // The branches follow MainTab's declaration order: ordinals 0 to 5 render
                    // Schedule, Today, Tasks, Calendar, Profile and Settings. Reordering or
                    // inserting enum entries changes which screen a tab shows, and any ordinal
                    // past 5 throws.
                    when (ordinal) {
                        0 -> {
                            var groupId: String? = null
                            // A non-null draft replaces the committed subjects from uiState, so
                            // edits in progress show before they are saved. Null means no draft,
                            // and the uiState list is used.
                            val subjects = subjectsDraft.value ?: uiState.value.subjects
                            val activeScheduleId = uiState.value.activeScheduleId
                            // This works the same way as subjectsDraft. A non-null sessionsDraft
                            // hides uiState.sessions until it is set back to null.
                            val sessions = sessionsDraft.value ?: uiState.value.sessions
                            val uid = uiState.value.profile?.uid
                            val profile = uiState.value.profile
                            // groupId stays null when there is no signed-in profile.
                            if (profile != null) {
                                groupId = profile.groupId
                            }
                            val isOnline = uiState.value.isOnline
                            // Reading the two trigger counters here subscribes this branch to
                            // them. When the FAB menu items below change a counter, ScheduleScreen
                            // recomposes with the new request value.
                            val scheduleManagerRequest = scheduleManagerTrigger.intValue
                            val designRequest = designTrigger.intValue
                            val isLoading = uiState.value.isLoading
                            val scheduleName = uiState.value.scheduleName
                            val schedule = uiState.value.selectedSchedule
                            val scheduleStyle = uiState.value.scheduleStyle
                            // Each remember is keyed on viewModel, so the callback instance stays
                            // the same across recompositions while the view model is unchanged.
                            // Passing a stable instance lets ScheduleScreen skip recomposition
                            // when nothing else changed.
                            val onAddSubject = remember(viewModel) { ViewModelBinding(viewModel, 5) }
                            val onUpdateSubject = remember(viewModel) { ViewModelBinding(viewModel, 6) }
                            val onRemoveSubject = remember(viewModel) { ViewModelReference(viewModel, 9) }
                            val onCreateSchedule = remember(viewModel) { ViewModelAction(viewModel, 0) }
                            val onRenameSchedule = remember(viewModel) { ViewModelReference(viewModel, 12) }
                            val onSelectSchedule = remember(viewModel) { ViewModelBinding(viewModel, 7) }
                            val tasks = uiState.value.tasks
                            val exams = uiState.value.exams
                            val taskProgress = uiState.value.taskProgress
                            val onToggleTask = remember(viewModel) { ViewModelConsumer(viewModel, 9) }
                            val subjectColors = uiState.value.subjectColors
                            val onDeleteTask = remember(viewModel) { ViewModelConsumer(viewModel, 10) }
                            val onDeleteExam = remember(viewModel) { ViewModelConsumer(viewModel, 11) }
                            val importState = uiState.value.importState
                            val importMessage = uiState.value.importMessage
                            val editorState = uiState.value.editorState
                            val onImportSchedule = remember(viewModel) { ViewModelReference(viewModel, 8) }
                            // These draft callbacks are also keyed on the MutableState they write
                            // to. If a new state holder is passed in, a fresh callback bound to it
                            // is created instead of writing into the old holder.
                            val onScheduleDraftChange = remember(pendingSchedule, viewModel) {
                                ScheduleDraftCallback(null, viewModel, pendingSchedule, 1)
                            }
                            val onSubjectDraftAdd = remember(subjectsDraft, viewModel) {
                                ScheduleDraftCallback(null, viewModel, subjectsDraft, 2)
                            }
                            val onSubjectDraftUpdate = remember(subjectsDraft, viewModel) {
                                ScheduleDraftCallback(null, viewModel, subjectsDraft, 3)
                            }
                            val onSubjectDraftRemove = remember(subjectsDraft, viewModel) {
                                ScheduleDraftCallback(null, viewModel, subjectsDraft, 4)
                            }
                            val onSaveSubjects = remember(scope, subjectsDraft, viewModel) {
                                SubjectDraftCallback(null, scope, viewModel, snackbarHostState, subjectsDraft)
                            }
                            val onDiscardSubjects = remember(subjectsDraft, scope, viewModel) {
                                SubjectDraftCallback(null, scope, viewModel, subjectsDraft, snackbarHostState)
                            }
                            // This callback touches both drafts and pendingSchedule, so all three
                            // are keys. Replacing any one of them rebuilds it.
                            val onSaveSessions = remember(sessionsDraft, subjectsDraft, pendingSchedule, scope, viewModel) {
                                ScheduleSessionsCallback(
                                    null, viewModel, sessionsDraft, scope, subjectsDraft, pendingSchedule,
                                    snackbarHostState,
                                )
                            }
                            val onAddTask = remember(selectedTab) { TaskSheetAction(taskSheet, selectedTab, 11) }
                            val onAddExam = remember(selectedTab) { TaskSheetAction(taskSheet, selectedTab, 12) }
                            val onOverlayChange = remember(isOverlayVisible) { StateCallback(12, isOverlayVisible) }
                            val onOpenScheduleManager = remember(scheduleManagerTrigger) {
                                IntStateAction(0, scheduleManagerTrigger)
                            }
                            val onOpenDesign = remember(designTrigger) { IntStateAction(3, designTrigger) }
                            ScheduleScreen(
                                subjects, activeScheduleId, sessions, uid, groupId, isOnline, isLoading, scheduleName,
                                schedule, scheduleStyle, onScheduleDraftChange, onSubjectDraftAdd, onSubjectDraftUpdate,
                                onSubjectDraftRemove, onSaveSubjects, onDiscardSubjects, onSaveSessions, onAddSubject,
                                onUpdateSubject, onRemoveSubject, onCreateSchedule, onRenameSchedule, onSelectSchedule,
                                tasks, exams, taskProgress, onToggleTask, onAddTask, onAddExam, onOverlayChange,
                                subjectColors, onDeleteTask, onDeleteExam, clock, importState, importMessage, editorState,
                                onImportSchedule, scheduleManagerRequest, designRequest, onOpenScheduleManager,
                                onOpenDesign,
                            )
                        }
                        1 -> {
                            // The Today snapshot is recomputed on every recomposition of this
                            // branch from the current uiState and the injected clock. Two preview
                            // scenarios substitute a null schedule or canned group invitations.
                            val snapshot = AcademicEngine.today(
                                if (previewScenario == "today-kron-no-schedule") null else uiState.value.todaySchedule,
                                uiState.value.tasks,
                                uiState.value.exams,
                                clock,
                                if (previewScenario == "today-group-invitation") previewGroupInvitations()
                                else uiState.value.groupMembers,
                            )
                            // These four callbacks write to selectedTab, so they are rebuilt only
                            // if a different state holder is passed.
                            val onOpenTasks = remember(selectedTab) { StateAction(14, selectedTab) }
                            val onOpenSchedule = remember(selectedTab) { StateAction(15, selectedTab) }
                            val onOpenCalendar = remember(selectedTab) { StateAction(16, selectedTab) }
                            val onOpenProfile = remember(selectedTab) { StateAction(17, selectedTab) }
                            TodayScreen(
                                snapshot, onOpenTasks, onOpenSchedule, clock, onOpenCalendar, onOpenProfile,
                                previewScenario == "today-content" || previewScenario == "today-partial-empty",
                            )
                        }
                        2 -> {
                            val tasks = uiState.value.tasks
                            val exams = uiState.value.exams
                            val subjects = uiState.value.subjects
                            val activeScheduleId = uiState.value.activeScheduleId
                            val profile = uiState.value.profile
                            val groupId = profile?.groupId
                            // Sharing is offered only while online. The group-offline preview
                            // forces it off even when a connection exists.
                            val canShare = previewScenario != "tasks-detail-group-offline" && uiState.value.isOnline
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
                            val taskProgress = uiState.value.taskProgress
                            val subjectColors = uiState.value.subjectColors
                            // Both the filled and the delete task previews show canned history.
                            // Every other case, including no scenario, uses uiState.taskHistory.
                            val taskHistory = if (previewScenario != "tasks-detail-filled" &&
                                previewScenario != "tasks-detail-delete"
                            ) {
                                uiState.value.taskHistory
                            } else {
                                previewTaskHistory()
                            }
                            val sheet = taskSheet.value
                            // This remember has no key, so the callback is created once when this
                            // branch enters composition.
                            val onDismissSheet = remember { StateAction(13, taskSheet) }
                            val onToggleTask = remember(viewModel) { ViewModelConsumer(viewModel, 1) }
                            val onSaveTask = remember(viewModel) { ViewModelHandler(viewModel, 3) }
                            val onDeleteTask = remember(viewModel) { ViewModelConsumer(viewModel, 2) }
                            val onArchiveTask = remember(viewModel) { ViewModelConsumer(viewModel, 3) }
                            // This remember sits inside an if/else, which is only safe because
                            // previewScenario is a constant val. The branch taken never changes
                            // between recompositions, so the remembered slot stays in the same
                            // position.
                            val onSaveExam = if (previewScenario == "tasks-exam-error") {
                                remember { { _: Any?, _: Any? -> } }
                            } else {
                                remember(viewModel) { ViewModelHandler(viewModel, 4) }
                            }
                            val onDeleteExam = remember(viewModel) { ViewModelConsumer(viewModel, 4) }
                            val onSaveNote = remember(viewModel) { ViewModelBiCallback(viewModel, 0) }
                            val onDeleteNote = remember(viewModel) { ViewModelConsumer(viewModel, 5) }
                            val onShareTask = remember(viewModel) { ViewModelConsumer(viewModel, 6) }
                            val onUpdateProgress = remember(viewModel) { ViewModelBiCallback(viewModel, 1) }
                            val onRestoreTask = remember(viewModel) { ViewModelConsumer(viewModel, 7) }
                            // The Schedule and Tasks branches each pass their own overlay
                            // callback, and both feed the same isOverlayVisible that hides the
                            // rail, bottom bar and FAB.
                            val onOverlayChange = remember(isOverlayVisible) { StateCallback(13, isOverlayVisible) }
                            TasksScreen(
                                tasks, exams, subjects, activeScheduleId, groupId, canShare, notes, taskProgress,
                                subjectColors, taskHistory, sheet, onDismissSheet, onToggleTask, onSaveTask,
                                onDeleteTask, onArchiveTask, onSaveExam, onDeleteExam, onSaveNote, onDeleteNote,
                                onShareTask, onUpdateProgress, onRestoreTask, onOverlayChange,
                            )
                        }
                        3 -> {
                            val tasks = uiState.value.tasks
                            val exams = uiState.value.exams
                            val subjects = uiState.value.subjects
                            val subjectColors = uiState.value.subjectColors
                            previewScenario == "calendar-schedule"
                            val onOpenSchedule = remember(selectedTab) { StateAction(18, selectedTab) }
                            val onOpenTask = remember(selectedTab) { StateCallback(9, selectedTab) }
                            val onOpenExam = remember(selectedTab) { StateCallback(10, selectedTab) }
                            CalendarScreen(
                                tasks, exams, subjects, subjectColors, clock, null, null, onOpenSchedule, onOpenTask,
                                onOpenExam,
                            )
                        }
                        4 -> {
                            val profile = uiState.value.profile
                            // This value comes from a view model call, while the Settings branch
                            // reads uiState.notificationsEnabled.
                            val notificationsEnabled = viewModel.isNotificationsEnabled()
                            // Auth loading is true while uiState reports it, or under either
                            // auth-loading preview scenario.
                            val isAuthLoading = uiState.value.isAuthLoading ||
                                previewScenario == "profile-auth-loading" ||
                                previewScenario == "profile-auth-register-loading"
                            val authError = if (previewScenario == "profile-auth-error") {
                                "No se pudo iniciar sesi\u00f3n. Revisa tus datos e intenta de nuevo."
                            } else if (previewScenario == "profile-auth-register-error") {
                                "El correo ya est\u00e1 registrado."
                            } else {
                                uiState.value.authError
                            }
                            // Without a preview scenario this is always false.
                            val isRegistering = previewScenario == "profile-auth-register" ||
                                previewScenario == "profile-auth-register-error" ||
                                previewScenario == "profile-auth-register-loading"
                            val onSignIn = remember(viewModel) { ViewModelReference(viewModel, 10) }
                            // Group management requires being online, and two preview scenarios
                            // force it off.
                            val canManageGroup = previewScenario != "profile-group-offline" &&
                                previewScenario != "profile-auth-offline" && uiState.value.isOnline
                            val onRegister = remember(viewModel) { ViewModelBiCallback(viewModel, 2) }
                            val onSignUp = remember(viewModel) { ViewModelTriCallback(viewModel) }
                            val onSignOut = remember(viewModel) { ViewModelReference(viewModel, 11) }
                            val onCreateGroup = remember(viewModel) { ProfileCallback(viewModel, 0) }
                            val onJoinGroup = remember(viewModel) { ProfileCallback(viewModel, 1) }
                            val onLeaveGroup = remember(viewModel) { ViewModelCommand(viewModel, 8) }
                            val onRemoveMember = remember(viewModel) { ProfileCallback(viewModel, 2) }
                            val onRefreshGroup = remember(viewModel) { ViewModelAction(viewModel, 1) }
                            val groupName = if (previewScenario == "profile-group-create") "Equipo Proyecto 503" else ""
                            val joinCode = if (previewScenario == "profile-group-join" ||
                                previewScenario == "profile-group-error"
                            ) "ABC234" else ""
                            // This stays null unless the active-remove preview supplies a member
                            // id.
                            var memberToRemove: String? = null
                            if (previewScenario == "profile-group-active-remove") {
                                memberToRemove = "member-alex"
                            }
                            val members = uiState.value.groupMembers
                            val isLoading = uiState.value.isLoading
                            val inviteCode = uiState.value.groupInviteCode
                            val onRenameProfile = remember(viewModel) { ProfileCallback(viewModel, 3) }
                            val onChangePhoto = remember(viewModel) { ProfileCallback(viewModel, 4) }
                            val onDeleteAccount = remember(viewModel) { ViewModelReference(viewModel, 13) }
                            val isBusy = uiState.value.isLoading
                            val isEditingName = previewScenario == "profile-edit-name"
                            val isDeletingAccount = previewScenario == "profile-delete-account"
                            val onGoogleSignIn = remember(viewModel, activity) { ActivityAction(15, viewModel, activity) }
                            // Opening Settings switches selectedTab, which also removes the bottom
                            // bar and FAB on the next composition.
                            val onOpenSettings = remember(selectedTab) { StateAction(11, selectedTab) }
                            val onThemeChange = remember(viewModel) { ProfileCallback(viewModel, 5) }
                            ProfileScreen(
                                profile, notificationsEnabled, isAuthLoading, authError, onSignIn, canManageGroup,
                                onRegister, onSignUp, onGoogleSignIn, onSignOut, onCreateGroup, onJoinGroup,
                                onLeaveGroup, onRemoveMember, onRefreshGroup, groupName, joinCode, isRegistering, false,
                                false, memberToRemove, members, isLoading, inviteCode, onRenameProfile, onChangePhoto,
                                onDeleteAccount, onOpenSettings, onThemeChange, isBusy, isEditingName, isDeletingAccount,
                            )
                        }
                        5 -> {
                            val notificationsEnabled = uiState.value.notificationsEnabled
                            val dailySummaryEnabled = uiState.value.dailySummaryEnabled
                            val reminderHour = uiState.value.reminderHour
                            val weekendRemindersEnabled = uiState.value.weekendRemindersEnabled
                            val reminderMinutes = uiState.value.reminderMinutes
                            // Outside the active vacation preview, the configuration comes
                            // straight from uiState.
                            val configuration = if (previewScenario == "profile-vacation-mode-active") {
                                VacationModeConfiguration(
                                    isActive = true,
                                    startDate = "2026-09-18",
                                    pauseReminders = true,
                                    pauseStreaks = true,
                                    hideTasks = true,
                                    autoResume = false,
                                )
                            } else {
                                uiState.value.vacationMode
                            }
                            val onVacationModeChange = remember(viewModel) { ViewModelConsumer(viewModel, 8) }
                            val onBack = remember(selectedTab) { StateAction(10, selectedTab) }
                            // The current date is derived from the injected clock rather than the
                            // system default, so it agrees with the clock passed to the other
                            // screens.
                            SettingsScreen(
                                notificationsEnabled, dailySummaryEnabled, reminderHour, weekendRemindersEnabled,
                                reminderMinutes, configuration, onReminderChange, onVacationChange,
                                onVacationModeChange, onBack, null, LocalDate.now(clock),
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // The bottom bar appears only on narrow layouts. It is hidden while a screen
                    // reports an overlay, and never on Settings, which offers its own back action
                    // instead.
                    if (!isWideLayout && !isOverlayVisible.value && currentTab != MainTab.SETTINGS) {
                        // Selection is matched by tab.name, so each NavItem is keyed by the
                        // MainTab enum name.
                        val items = navigationTabs().map { tab -> NavItem(tab.name, tab.title, tabIcon(tab)) }
                        val selected = currentTab.name
                        val onSelect = remember(isFabExpanded, selectedTab) {
                            TabSelectCallback(isFabExpanded, selectedTab, 18)
                        }
                        BottomNavBar(
                            items,
                            selected,
                            onSelect,
                            Modifier.align(Alignment.BottomCenter)
                                .zIndex(10f)
                                .padding(horizontal = 14.dp, vertical = 18.dp),
                        )
                    }

                    // The FAB exists only on Schedule, Tasks and Calendar, and disappears whenever
                    // a screen reports an overlay.
                    val showFab = !isOverlayVisible.value &&
                        setOf(MainTab.SCHEDULE, MainTab.TASKS, MainTab.CALENDAR).contains(currentTab)
                    // The scrim is drawn only when the FAB is both shown and expanded. If the FAB
                    // is hidden while expanded, no scrim is left blocking the screen.
                    if (showFab && isFabExpanded.value) {
                        val onDismiss = remember(isFabExpanded) { StateAction(12, isFabExpanded) }
                        // The scrim at zIndex 20 sits above the bottom bar (10) and the screen (0)
                        // but below the FAB menu (21). A tap outside the menu hits the scrim and
                        // collapses it, while the menu itself stays tappable.
                        FabScrim(onDismiss, Modifier.matchParentSize().zIndex(20f))
                    }
                    if (showFab) {
                        // Item order matters for display. On Schedule the list is Design,
                        // Horarios, exam, task (four items); on Tasks and Calendar it is exam,
                        // task only.
                        val fabItems = buildList {
                            if (currentTab == MainTab.SCHEDULE) {
                                val designIcon = PaletteIcon
                                val designColor = AppColors.Primary
                                val designContainer = AppColors.Primary.copy(alpha = 0.15f)
                                // This bumps designTrigger, which the Schedule branch reads and
                                // passes to ScheduleScreen as designRequest.
                                val onOpenDesign = remember(designTrigger) { IntStateAction(1, designTrigger) }
                                add(FabMenuItem("Dise\u00f1o", designIcon, designColor, designContainer, onOpenDesign))
                                val timetableIcon = TimetableIcon
                                val timetableColor = AppColors.Timetable
                                val timetableContainer = timetableColor.copy(alpha = 0.15f)
                                // This bumps scheduleManagerTrigger, which the Schedule branch
                                // reads and passes as scheduleManagerRequest.
                                val onOpenScheduleManager = remember(scheduleManagerTrigger) {
                                    IntStateAction(2, scheduleManagerTrigger)
                                }
                                add(
                                    FabMenuItem(
                                        "Horarios", timetableIcon, timetableColor, timetableContainer,
                                        onOpenScheduleManager,
                                    )
                                )
                            }
                            val examIcon = ExamIcon
                            val examColor = AppColors.Exam
                            val examContainer = examColor.copy(alpha = 0.15f)
                            val onNewExam = remember(selectedTab) { TaskSheetAction(taskSheet, selectedTab, 9) }
                            add(FabMenuItem("Nuevo examen", examIcon, examColor, examContainer, onNewExam))
                            val taskIcon = TaskIcon
                            val taskColor = AppColors.Task
                            val taskContainer = AppColors.Task.copy(alpha = 0.15f)
                            val onNewTask = remember(selectedTab) { TaskSheetAction(taskSheet, selectedTab, 10) }
                            add(FabMenuItem("Nueva tarea", taskIcon, taskColor, taskContainer, onNewTask))
                        }
                        val expanded = isFabExpanded.value
                        // The toggle is keyed on isFabExpanded only. It writes that state, and the
                        // menu reads the expanded flag captured just above.
                        val onToggle = remember(isFabExpanded) { StateCallback(11, isFabExpanded) }
                        val fabMargin = 20.dp
                        FabMenu(
                            fabItems,
                            expanded,
                            onToggle,
                            Modifier.align(Alignment.BottomEnd)
                                .zIndex(21f)
                                .padding(end = fabMargin, bottom = if (isWideLayout) fabMargin else 92.dp),
                        )
                    }

                    // The progress bar has the default zIndex, so it covers the top of the screen
                    // content but stays below the bar, scrim and FAB. Its transparent track shows
                    // nothing outside the filled part.
                    if (uiState.value.isLoading) {
                        LinearProgressIndicator(
                            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                            color = AppColors.Primary,
                            trackColor = Color.Transparent,
                            strokeCap = StrokeCap.Butt,
                            gapSize = 0.dp,
                        )
                    }
                }
            }
        }
    }
}
