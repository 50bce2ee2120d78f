package app.main

import app.background.SetClassAndTaskNotifications
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Background task that stores the class/task notification preferences
 * in the preferences repository's DataStore.
 *
 * @param owner  The PlannerViewModel owning state.
 * @param classes Whether class notifications are enabled.
 * @param tasks   Whether task notifications are enabled.
 * @param minutes Notification time in minutes.
 */
class ScheduleRefreshTask(private val owner: PlannerViewModel, private val classes: Boolean, private val tasks: Boolean, private val minutes: Int) {
    /** Saves the notification preferences as a suspending background task. */
    suspend fun refresh() {
        // This suspends until both flags and the minutes are written to the preferences
        // DataStore. Minutes are stored as given.
        owner.preferences.dataStore.edit(SetClassAndTaskNotifications(classes, tasks, minutes, null) as suspend (MutablePreferences) -> Unit)
    }
}
