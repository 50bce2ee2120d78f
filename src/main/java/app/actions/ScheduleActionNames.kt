package app.actions

import app.sync.shareScheduleBlock

/** Saves an edited schedule (ActionSuspendLambda's label 6). */
typealias ScheduleUpdateCoroutine = app.sync.ActionSuspendLambda

/** Shares the schedule [scheduleId] with the user's group (kind 5). */
class ScheduleShareCoroutine(
    private val viewModel: app.main.PlannerViewModel,
    private val scheduleId: String,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.shareScheduleBlock(scheduleId)()
}
