package app.schedule

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.main.MainScreen
import app.main.MainViewModel
import app.schedule.ui2.ScheduleActionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a schedule that the group shares (by its id) as a personal copy, made active:
 * ScheduleActionHandler's kind 1, under the name its caller gives it.
 */
@Suppress("UNCHECKED_CAST")
fun ScheduleSessionsCallback(
    screen: MainScreen,
    viewModel: MainViewModel,
    sessionsDraft: MutableState<*>,
    scope: CoroutineScope,
    subjectsDraft: MutableState<*>,
    pendingSchedule: MutableState<*>,
    snackbarHostState: SnackbarHostState,
): (String) -> Unit = ScheduleActionHandler(
    screen, viewModel, sessionsDraft as MutableState<Any?>, scope, subjectsDraft as MutableState<Any?>,
    pendingSchedule as MutableState<Any?>, snackbarHostState,
) as (String) -> Unit
