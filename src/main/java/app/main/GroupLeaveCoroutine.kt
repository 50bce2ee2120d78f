/*
 * Runs one of two suspend actions on the planner view model, picked by caseIndex. Case 0 signs out
 * of remote sync, then clears local account data, cancels all reminders and empties the widget's
 * shared preferences file. Every other case posts a leave request to the remote group endpoint
 * with an empty body.
 */
package app.main

import kotlin.coroutines.Continuation

internal class GroupLeaveCoroutine(
    private val caseIndex: Int,
    private val repository: PlannerViewModel,
) : suspend () -> Unit {
    /** The suspend lambda's shape: the view model, the completion (unused) and the case. */
    constructor(repository: PlannerViewModel, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, repository)

    override suspend fun invoke() = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                // requireNotNull throws IllegalArgumentException when remote sync is absent,
                // before anything local is cleared. If signOut throws, the later clearing steps
                // never run.
                val remote = requireNotNull(repository.remoteSync)
                remote.signOut()
                repository.localAccountData.clearAll()
                repository.reminderCoordinator.cancelAll()
                // Borra la proyección guardada para el widget.
                repository.context.getSharedPreferences("kronex_widget_projection_v1", 0).edit().clear().apply()
            }
            else -> {
                val remote = requireNotNull(repository.remoteSync)
                remote.postJson("v1/groups/leave", emptyMap())
            }
        }
    }
}
