package app.schedule

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.main.MainScreen
import app.main.MainViewModel
import app.main.SharedScheduleHandler
import kotlinx.coroutines.CoroutineScope

/** Loads a schedule that the group shares (by its id) as a personal copy, made active. */
@Suppress("UNUSED_PARAMETER")
fun ScheduleSessionsCallback(
    screen: MainScreen,
    viewModel: MainViewModel,
    sessionsDraft: MutableState<*>,
    scope: CoroutineScope,
    subjectsDraft: MutableState<*>,
    pendingSchedule: MutableState<*>,
    snackbarHostState: SnackbarHostState,
): (String) -> Unit = { scheduleId ->
    viewModel.launchWithFeedback("Horario cargado.", SharedScheduleHandler(viewModel, scheduleId)::importShared)
}

