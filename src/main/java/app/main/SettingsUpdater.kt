package app.main

import app.background.SetInactivityDays
import kotlinx.coroutines.withContext

/**
 * Background task that stores the inactivity settings (enabled flag and days)
 * on the preferences repository's dispatcher.
 *
 * @param owner  The PlannerViewModel owning state.
 * @param enabled Whether inactivity removal is enabled.
 * @param days    Number of inactivity days.
 */
class SettingsUpdater(private val owner: PlannerViewModel, private val enabled: Boolean, private val days: Int) {
    /** Saves the inactivity settings as a suspending background task. */
    suspend fun update() {
        // This suspends until the write finishes on the preferences dispatcher, so the settings
        // are stored when update returns.
        withContext(owner.preferences.dispatcher, SetInactivityDays(enabled, days, null))
    }
}
