package app.main

import app.background.SetClassAndTaskNotifications
import kotlinx.coroutines.withContext

/**
 * Background task that stores the class/task notification preferences
 * on the preferences repository's dispatcher.
 *
 * @param owner  The PlannerViewModel owning state.
 * @param classes Whether class notifications are enabled.
 * @param tasks   Whether task notifications are enabled.
 * @param minutes Notification time in minutes.
 */
class ScheduleRefreshTask(private val owner: PlannerViewModel, private val classes: Boolean, private val tasks: Boolean, private val minutes: Int) {
    /** Saves the notification preferences as a suspending background task. */
    suspend fun refresh() {
        // This suspends until both flags and the minutes are written on the preferences
        // dispatcher. Minutes are stored as given.
        withContext(owner.preferences.dispatcher, SetClassAndTaskNotifications(classes, tasks, minutes, null))
    }
}
