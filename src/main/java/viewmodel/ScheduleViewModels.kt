package viewmodel

import app.main.MainScreen
import app.main.PlannerViewModel
import app.main.SharedScheduleHandler
import kotlin.coroutines.Continuation

// The names ScheduleActionHandler gives the view model's side of a shared schedule's loading.

/** The screen that hands the loading on (ScheduleSessionsCallback's screen). */
typealias ScheduleShareViewModel = MainScreen

typealias ScheduleViewModel = PlannerViewModel

/** Loads the shared schedule [scheduleId] as the student's own copy: SharedScheduleHandler's import. */
@Suppress("UNUSED_PARAMETER")
fun ImportScheduleTask(viewModel: PlannerViewModel, scheduleId: String, completion: Continuation<*>?, label: Int): suspend () -> Any? =
    SharedScheduleHandler(viewModel, scheduleId)::importShared
