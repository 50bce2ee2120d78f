package app.main

import app.background.SetInactivityDays
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background task that stores the inactivity settings (enabled flag and days)
 * in the preferences repository's DataStore.
 *
 * @param owner  The PlannerViewModel owning state.
 * @param enabled Whether inactivity removal is enabled.
 * @param days    Number of inactivity days.
 */
internal class SettingsUpdater(private val owner: PlannerViewModel, private val enabled: Boolean, private val days: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Saves the inactivity settings as a suspending background task, then plans the reminders with them. */
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the write finishes in the preferences DataStore, so the settings
        // are stored before the reminders are planned again.
        owner.preferences.dataStore.edit(SetInactivityDays(enabled, days, null) as suspend (MutablePreferences) -> Unit)
        owner.refreshReminders()
    }
}
