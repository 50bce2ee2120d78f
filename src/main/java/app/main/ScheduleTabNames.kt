package app.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.background.PreferencesRepository
import app.scan.ScanMethod
import com.belmelix.model.Schedule
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The Schedule tab's callbacks and the schedule actions under the names their callers give them.

/** The planner's view model under the name the sharing steps give it. */
typealias ScheduleViewModel = PlannerViewModel

/** The host body that builds the schedule callbacks; they do not keep it, and it is passed as null. */
typealias MainScreen = MainScreenContent?

/** Select, save, delete and duplicate a schedule (kinds 1 to 4); [state] is the confirmation kind 0 waits on. */
@Suppress("UNCHECKED_CAST")
fun ScheduleDraftCallback(screen: MainScreen, viewModel: MainViewModel, state: MutableState<*>, kind: Int): (Any?) -> Unit =
    ScheduleActionCallback(screen, viewModel, state as MutableState<Triple<Boolean, Boolean, Int>?>, kind)

/** Share a schedule with the group, or make it private again. */
typealias SubjectDraftCallback = ScheduleVisibilityCallback

/** Refreshes the Gemini quota (kind 0). */
typealias ViewModelAction = AccountActionRef

typealias MainActionCoroutine = GroupActionCoroutine

internal typealias DeleteScheduleCoroutine = ScheduleActionCoroutine

/** Makes the shared schedule [scheduleId] private again (kind 1). */
class ScheduleVisibilityCoroutine(
    private val viewModel: MainViewModel,
    private val scheduleId: String,
    completion: Continuation<*>?,
    kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = SharedScheduleHandler(viewModel, scheduleId).unshareSchedule()
}

/** Makes the schedule [scheduleId] the active one (kind 1). */
class ScheduleIdCoroutine(
    private val viewModel: MainViewModel,
    private val scheduleId: String,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.setActiveSchedule(scheduleId)
    }
}

/** The photo import's progress under the names the importer writes them by. */
fun TransientState.copy(
    isImporting: Boolean = busy,
    importStatus: String? = scanStage,
    importSource: ScanMethod? = scanMethod,
    importError: String? = scanError,
    pendingSchedule: Schedule? = pendingImport,
): TransientState = copy(
    busy = isImporting, scanStage = importStatus, scanMethod = importSource, scanError = importError,
    pendingImport = pendingSchedule,
)

/** Keeps the URI of the last timetable photo. */
suspend fun PreferencesRepository.storeImageUri(uri: String) {
    dataStore.edit { it[stringPreferencesKey("schedule_image_uri")] = uri }
}
