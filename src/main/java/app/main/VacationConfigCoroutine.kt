package app.main

import androidx.datastore.preferences.core.edit
import app.background.PreferenceKeys
import com.belmelix.model.VacationModeConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the vacation configuration in the preferences, then plans the reminders with it. The
 * enabled flag and the four pause flags are written every time; a configuration without a return
 * date removes the stored one.
 */
internal class VacationConfigCoroutine(
    private val owner: PlannerViewModel,
    private val configuration: VacationModeConfiguration,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.preferences.dataStore.edit { preferences ->
            preferences[PreferenceKeys.vacationEnabled] = configuration.isEnabled
            val returnDateIso = configuration.returnDateIso
            if (returnDateIso != null) {
                preferences[PreferenceKeys.vacationReturnDate] = returnDateIso
            } else {
                preferences.remove(PreferenceKeys.vacationReturnDate)
            }
            preferences[PreferenceKeys.vacationPauseClasses] = configuration.pauseClassNotifications
            preferences[PreferenceKeys.vacationPauseDailySummary] = configuration.pauseDailySummary
            preferences[PreferenceKeys.vacationPauseKronTips] = configuration.pauseKronTips
            preferences[PreferenceKeys.vacationPauseTasks] = configuration.pauseTaskNotifications
        }
        owner.refreshReminders()
    }
}
