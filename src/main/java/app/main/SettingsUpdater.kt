package app.main

import app.background.SetInactivityDays
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Background task that stores the inactivity settings (enabled flag and days)
 * in the preferences repository's DataStore.
 *
 * @param owner  The PlannerViewModel owning state.
 * @param enabled Whether inactivity removal is enabled.
 * @param days    Number of inactivity days.
 */
class SettingsUpdater(private val owner: PlannerViewModel, private val enabled: Boolean, private val days: Int) {
    /** Saves the inactivity settings as a suspending background task. */
    suspend fun update() {
        // This suspends until the write finishes in the preferences DataStore, so the settings
        // are stored when update returns.
        owner.preferences.dataStore.edit(SetInactivityDays(enabled, days, null) as suspend (MutablePreferences) -> Unit)
    }
}
