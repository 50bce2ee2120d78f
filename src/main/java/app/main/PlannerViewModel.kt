package app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.PreferencesRepository
import app.data.dao.DatabaseSession
import app.data.dao.KronexRepository
import app.data.dao.SyncManager
import app.data.dao.TaskEntity
import app.layout.TaskReminderScheduler
import app.layout.TaskRepository
import app.ocr.MultiTaskHandler
import app.scan.ScanMethod
import app.schedule.ui2.ScheduleLayoutMode
import app.schedule.ui2.ScheduleSelectionState
import app.schedule2.ScheduleRemoteStore
import app.sync.AuthRepository
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await
import app.util.errorMessage
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.ChecklistItem
import com.belmelix.model.ReminderPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import com.belmelix.model.SharedSchedulePolicy
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

class PlannerViewModel(
    val scheduleRepository: ScheduleRemoteStore,
    private val taskRepository: TaskRepository,
    val resourceRepository: KronexRepository,
    val preferences: PreferencesRepository,
    val localAccountData: SyncManager,
    private val connectivity: DatabaseSession,
    val remoteSync: AuthRepository?,
    private val scheduleServices: TaskReminderScheduler?,
    private val localOcr: MultiTaskHandler,
    private val applicationContext: Context,
    val reminderCoordinator: ReminderScheduler
) : ViewModel() {

    private var activeScanJob:    Job? = null
    private var activeScanRequest: ScanRequest? = null

    private val transientState = MutableStateFlow(
        TransientState(geminiQuotaState = ScheduleSelectionState.LOADING)
    )

    /**
     * Emitting never suspends. Past 8 pending events the oldest is dropped, and events emitted
     * while nothing collects are lost.
     */
    private val events = MutableSharedFlow<UiFeedback>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow: SharedFlow<UiFeedback> = events.asSharedFlow()

    // The host reads the events as messages; the operation helpers emit through eventChannel.
    val messages: SharedFlow<UiFeedback> get() = eventFlow
    val eventChannel: MutableSharedFlow<UiFeedback> get() = events
    val mutableState: MutableStateFlow<TransientState> get() = transientState

    // ── Exposed state ─────────────────────────────────────────────────────────

    val groupTasks: Flow<List<AcademicTask>>

    val uiState: StateFlow<KronexUiState>

    val isSyncEnabled: Boolean get() = remoteSync != null

    // The state and the repositories under the names the view model's action blocks read them by.
    val state: StateFlow<KronexUiState> get() = uiState
    val repository: KronexRepository get() = resourceRepository
    val authRepository: AuthRepository? get() = remoteSync

    init {
        // Typed combine overloads stop at five flows, so the preferences are grouped into nested
        // values.
        val reminderPreferences = combine(
            preferences.classRemindersEnabled,
            preferences.taskRemindersEnabled,
            preferences.classReminderMinutes,
            preferences.inactivityRemindersEnabled,
            preferences.inactivityDays
        ) { classesEnabled, tasksEnabled, leadMinutes, inactivityEnabled, inactivityDays ->
            ReminderPreferences(classesEnabled, tasksEnabled, leadMinutes, inactivityEnabled, inactivityDays)
        }
        val plannerPreferences = combine(
            preferences.onboardingComplete,
            preferences.kronOnboardingComplete,
            reminderPreferences,
            preferences.vacationMode
        ) { onboardingComplete, kronOnboardingComplete, reminders, vacation ->
            PlannerPreferences(onboardingComplete, kronOnboardingComplete, reminders, vacation)
        }
        val content = combine(
            scheduleRepository.schedules,
            preferences.selectedScheduleId,
            taskRepository.tasks,
            plannerPreferences,
            transientState
        ) { schedules, selectedScheduleId, tasks, settings, transient ->
            ScheduleStateCombiner()(schedules, selectedScheduleId, tasks, settings, transient)
        }
        val contentWithExams = combine(content, resourceRepository.snapshot) { current, snapshot ->
            current.copy(exams = snapshot.exams, subjectColors = snapshot.styles, notes = snapshot.notes, teachers = snapshot.contacts, attachments = snapshot.attachments, subjectStyles = snapshot.styles)
        }

        // Un único colector del usuario remoto, compartido por los flujos de grupo.
        val remoteUser = (remoteSync?.currentUser ?: flowOf(null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        val groups = remoteSync?.observeGroups(remoteUser) ?: flowOf(emptyList())
        val visibleGroups = combine(groups, preferences.hiddenGroupIds) { all, hidden -> all to hidden }
        groupTasks = remoteSync?.observeGroupTasks(remoteUser) ?: flowOf(emptyList())
        val groupExams = remoteSync?.observeGroupExams(remoteUser) ?: flowOf(emptyList())
        val remoteItems = combine(groupTasks, groupExams) { tasks, exams -> tasks to exams }
        // The group's shared schedules that the student may load: not their own, not loaded yet.
        val sharedSchedules = remoteSync?.observeSharedSchedules(remoteUser) ?: flowOf(emptyList())

        uiState = combine(
            contentWithExams,
            remoteUser,
            visibleGroups,
            remoteItems,
            connectivity.isOnline
        ) { current, user, groupState, remote, online ->
            current.toUiState(user, groupState, remote, online)
        }.combine(sharedSchedules) { state, shared -> state.copy(sharedSchedules = SharedSchedulePolicy.available(shared, state.profile?.uid, state.schedules)) }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            KronexUiState(isOnline = connectivity.isOnline.value)
        )

        viewModelScope.launch { scheduleRepository.refresh() }
        viewModelScope.launch { reminderCoordinator.restore() }

        remoteSync?.notices
            ?.onEach { notice -> events.emit(notice) }
            ?.launchIn(viewModelScope)

        // Migration runs for each signed-in profile emitted; a sign-out (null) is skipped.
        remoteUser
            .filterNotNull()
            .onEach { profile -> localAccountData.migrateTo(profile) }
            .launchIn(viewModelScope)

        // This collector keeps uiState active for the whole ViewModel lifetime.
        // distinctUntilChanged reschedules reminders only when the task list changes, not on every
        // state change.
        uiState
            .map { it.tasks }
            .distinctUntilChanged()
            .onEach { tasks -> reminderCoordinator.schedule(tasks) }
            .launchIn(viewModelScope)

        // Each change of the state's projection replans the reminders and syncs the widgets.
        app.flow.SuspendBlockFlow(uiState, 14).distinctUntilChanged().onEach(GroupStateCoroutine(this, 0)).launchIn(viewModelScope)
    }

    // ── Scans ─────────────────────────────────────────────────────────────────

    fun queueGeminiImport(uri: String) {
        // Solo un escaneo a la vez.
        if (activeScanJob?.isActive == true) return
        activeScanRequest = ScanRequest(ScanMethod.GEMINI, uri)
        activeScanJob = viewModelScope.launch {
            ScheduleImportTask(this@PlannerViewModel, uri, 0, ScanMethod.GEMINI).run()
        }
    }

    fun queueLocalImport(uri: String) {
        // Solo un escaneo a la vez.
        if (activeScanJob?.isActive == true) return
        activeScanRequest = ScanRequest(ScanMethod.LOCAL, uri)
        activeScanJob = viewModelScope.launch {
            ScheduleImportTask(this@PlannerViewModel, uri, 0).run()
        }
    }

    // ── Schedules ─────────────────────────────────────────────────────────────

    // The repositories, the reminders and the reader under the names the schedule actions use.
    val firebase: AuthRepository? get() = remoteSync
    val scheduleStore: ScheduleRemoteStore get() = scheduleRepository
    val notificationScheduler: ReminderScheduler get() = reminderCoordinator
    val reminderScheduler: ReminderScheduler get() = reminderCoordinator
    val context: Context get() = applicationContext
    val scheduleReader: MultiTaskHandler get() = localOcr

    // The scan whose schedule is in review; it is kept after a failed reading so it can be retried.
    var pendingSource: ScanRequest?
        get() = activeScanRequest
        set(value) { activeScanRequest = value }

    /** Reads the last photo again, by the method it was read with. */
    fun retryScan() {
        val request = activeScanRequest ?: return
        if (request.method == ScanMethod.GEMINI) queueGeminiImport(request.uri) else queueLocalImport(request.uri)
    }

    /** Drops the schedule in review, or the error of its reading. */
    fun discardImport() {
        activeScanJob?.cancel()
        activeScanRequest = null
        transientState.update { it.copy(pendingImport = null, scanStage = null, scanMethod = null, scanError = null) }
    }

    fun launchWithFeedback(message: String, action: suspend () -> Any?): Job = launchWithMessage(message, action)

    /**
     * Reads the day's Gemini quota from the backend (GroupStateCoroutine's kind 1): loading while
     * it runs, then available or used up; unavailable without the service or on failure.
     */
    fun refreshGeminiQuota(): Job = viewModelScope.launch { GroupStateCoroutine(this@PlannerViewModel, 1).invoke(null) }

    /** The backend's services that the quota read calls, when the build has them. */
    val scanClient: TaskReminderScheduler? get() = scheduleServices

    // ── Sync ──────────────────────────────────────────────────────────────────

    /**
     * Runs an account operation (signing in or up): the auth flag is busy while it runs, and its
     * failure becomes the auth error that the Profile tab shows.
     */
    fun runAccountOperation(action: suspend () -> Any?): Job = viewModelScope.launch {
        transientState.update { it.copy(authBusy = true, authError = null) }
        try {
            action()
            transientState.update { it.copy(authBusy = false) }
        } catch (error: CancellationException) {
            transientState.update { it.copy(authBusy = false) }
            throw error
        } catch (error: Throwable) {
            transientState.update { it.copy(authBusy = false, authError = errorMessage("No se pudo iniciar sesión.", error)) }
        }
    }

    /** Closing the sign-in sheet drops the last auth error. */
    fun clearAuthError() {
        transientState.update { it.copy(authError = null) }
    }

    /** Signing in with Google from the Profile tab, as an account operation of [runAccountOperation]. */
    fun signInWithGoogle(activity: Activity): Job = runAccountOperation { googleSignIn(activity) }

    /**
     * The Google account's ID token signs in to Firebase Auth; the account is then taken in (its
     * profile written the first time), as ActionSuspendLambda's kind 1 does.
     */
    private suspend fun googleSignIn(activity: Activity) {
        val repository = requireNotNull(remoteSync) { "El servicio de cuentas no está disponible." }
        val idToken = GoogleSignInHelper.signIn(activity)
        repository.execute {
            val result = repository.auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await()
            val user = requireNotNull(result.user)
            repository.accept(user, user.uid)
        }
    }

    /** A group operation, confirmed with [message] as the other planner operations are. */
    fun launchGroupAction(message: String, action: suspend () -> Any?): Job = launchWithMessage(message, action)

    /** Whether the system lets the app post notifications. */
    fun isNotificationsEnabled(): Boolean = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()

    /** The group's data comes from live listeners; refreshing reloads the schedule store. */
    fun refreshGroup(): Job = viewModelScope.launch { scheduleRepository.refresh() }

    fun refreshReminders() {
        // This reads the latest snapshot. Before the first combined emission it holds the tasks of
        // the initial KronexUiState.
        viewModelScope.launch { reminderCoordinator.schedule(uiState.value.tasks) }
    }

    // ── Task persistence ──────────────────────────────────────────────────────

    suspend fun persistTask(task: AcademicTask) {
        if (task.groupId == null) {
            // A task with no groupId but marked as a group task breaks this rule, and require
            // throws IllegalArgumentException.
            require(!task.isGroupTask) {
                "Las tareas grupales se guardan mediante Firebase."
            }
            // Title and subject are stored trimmed, the checklist is stored as JSON, and updatedAt
            // is always reset to the current time.
            taskRepository.database.taskDao().upsert(
                TaskEntity(
                    id = task.id,
                    title = task.title.trim(),
                    subject = task.subject.trim(),
                    dueAt = task.dueAt,
                    scheduleId = task.scheduleId,
                    status = task.status.name,
                    priority = task.priority.name,
                    includesTime = task.includesTime,
                    checklistJson = taskRepository.json.encodeToString(
                        ListSerializer(ChecklistItem.serializer()),
                        task.checklist
                    ),
                    createdAtEpochMillis = task.createdAtEpochMillis,
                    updatedAtEpochMillis = System.currentTimeMillis()
                )
            )
            return
        }

        // Group tasks need a signed-in profile. Without one, this throws, and saveTask reports it
        // as an error event and a failed Result.
        val user = uiState.value.profile
            ?: throw IllegalArgumentException("Inicia sesión para guardar una tarea grupal.")
        // Only an existing group task with the same id counts as the stored copy. A new task has
        // none, so it always goes to the remote save below.
        val current = uiState.value.tasks.firstOrNull { it.id == task.id && it.isGroupTask }
        // Si solo cambió el estado, se guarda localmente sin reenviar la tarea al grupo.
        val onlyStatusChanged =
            current != null &&
                current.title.trim() == task.title.trim() &&
                current.subject.trim() == task.subject.trim() &&
                current.dueAt == task.dueAt &&
                current.scheduleId == task.scheduleId &&
                current.priority == task.priority &&
                current.includesTime == task.includesTime &&
                current.checklist == task.checklist
        // Text fields are compared trimmed, so "Math " and "Math" count as unchanged. An edit that
        // only flips status stays on the device and is never re-sent to the group.
        if (onlyStatusChanged) {
            preferences.updateTaskStatus(task.id, task.status)
            return
        }

        // If remote sync is absent, this throws IllegalArgumentException, and saveTask turns it
        // into a failure.
        val remote = requireNotNull(remoteSync)
        // The flag is true when there is no remoteId, which marks a create rather than an update.
        // Only tasks that already have a remoteId also record their status locally afterwards.
        remote.saveGroupTask(task, task.remoteId == null, user.displayName)
        if (task.remoteId != null) {
            preferences.updateTaskStatus(task.id, task.status)
        }
    }

    suspend fun saveTask(task: AcademicTask): Result<Unit> {
        transientState.update { it.copy(busy = true) }
        return try {
            persistTask(task)
            transientState.update { it.copy(busy = false) }
            events.emit(UiFeedback("Tarea guardada.", FeedbackType.SUCCESS))
            Result.success(Unit)
        } catch (error: CancellationException) {
            transientState.update { it.copy(busy = false) }
            throw error
        } catch (error: Throwable) {
            val message = errorMessage("No se pudo guardar la tarea.", error)
            transientState.update { it.copy(busy = false) }
            events.emit(UiFeedback(message, FeedbackType.ERROR))
            Result.failure(IllegalStateException(message, error))
        }
    }

    /**
     * Unlike saveTask, this sets no busy flag and emits no error event. On failure the caller gets
     * the original exception.
     */
    suspend fun saveExam(exam: AcademicExam): Result<Unit> =
        try {
            resourceRepository.saveExam(exam)
            events.emit(UiFeedback("Examen guardado.", FeedbackType.SUCCESS))
            Result.success(Unit)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }

    // ── IA (Gemini) ───────────────────────────────────────────────────────────

    fun sendGeminiPrompt(prompt: String, callback: (String) -> Unit): Job =
        viewModelScope.launch {
            // Without remote sync, the callback is never called.
            remoteSync?.askGemini(prompt.trim())?.let(callback)
        }

    /**
     * Runs a planner operation and confirms it with [message]: busy while it runs, an error message
     * if it fails.
     */
    fun launchWithMessage(message: String, action: suspend () -> Any?): Job =
        viewModelScope.launch {
            OperationResultEmitter(this@PlannerViewModel, { action() }, message).emit()
        }

    // ── Google sign-in ────────────────────────────────────────────────────────

    /**
     * Signs in with the Google account that Credential Manager offers on [activity]; the ID token
     * signs the student in to the account service. [launcher] is the host's result launcher, which
     * this sign-in does not need.
     */
    fun launchGoogleSignIn(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit,
    ): Job = viewModelScope.launch {
        try {
            googleSignIn(activity)
            onSuccess()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            onFailure(errorMessage("No pudimos iniciar sesión con Google.", error))
        }
    }

    /** The result of the host's launcher: the sign-in above finishes on its own, so nothing is left to do. */
    fun onGoogleSignInResult(result: ActivityResult, purpose: String?) = Unit
}
