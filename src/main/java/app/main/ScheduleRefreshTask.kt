package app.main

import app.background.SetClassAndTaskNotifications
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background task that stores the class/task notification preferences
 * in the preferences repository's DataStore.
 *
 * @param owner  The PlannerViewModel owning state.
 * @param classes Whether class notifications are enabled.
 * @param tasks   Whether task notifications are enabled.
 * @param minutes Notification time in minutes.
 */
internal class ScheduleRefreshTask(private val owner: PlannerViewModel, private val classes: Boolean, private val tasks: Boolean, private val minutes: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Saves the notification preferences as a suspending background task, then plans the reminders with them. */
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until both flags and the minutes are written to the preferences
        // DataStore. Minutes are stored as given.
        owner.preferences.dataStore.edit(SetClassAndTaskNotifications(classes, tasks, minutes, null) as suspend (MutablePreferences) -> Unit)
        owner.refreshReminders()
    }
}

/** ScheduleRefreshTask under the name the notification confirmation builds it by. */
internal typealias ConfirmationCoroutine = ScheduleRefreshTask
