/*
 * Adapts each upstream value before passing it to a downstream collector, and the integer kind
 * fixed at construction picks the adaptation. Most kinds read one entry from a DataStore
 * Preferences snapshot, apply a default or a clamp, and emit the plain result. Other kinds map
 * schedule rows to schedules, unwrap a result wrapper, or fold a MainUiState into a
 * SyncProjection. Each emit call handles one value and keeps no state between calls. A value whose
 * type doesn't match the cast for its kind fails with a ClassCastException instead of being
 * skipped.
 */
package app.flow

import app.background.PreferenceKeys
import app.background.PreferencesRepository
import app.main.MainUiState
import app.main.SyncProjection
import app.schedule2.toSchedule
import com.belmelix.model.TaskStatus
import kotlinx.coroutines.flow.FlowCollector

/** Collector that maps each value according to [kind] before forwarding it to [delegate]. */
class PreferenceTransformCollector(val delegate: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {

    /**
     * Secondary constructor that builds a kind 3 collector, which decodes the task-status map.
     */
    constructor(delegate: FlowCollector<Any?>, repository: PreferencesRepository) : this(delegate, 3)

    /**
     * Each call makes one delegate.emit, except for kind 0 with a null value, which emits nothing,
     * and the kind 13 cases that throw.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value != null) delegate.emit(value)
            1 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                delegate.emit(prefs[PreferenceKeys.activeScheduleId])
            }
            2 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                // Absent keys fall back to defaults: vacation mode is off and task pausing is off,
                // while class, daily summary and tip pausing are on; a missing return date stays
                // null.
                val vacationConfig = com.belmelix.model.VacationModeConfiguration(
                    isEnabled = prefs[PreferenceKeys.vacationEnabled] ?: false,
                    returnDateIso = prefs[PreferenceKeys.vacationReturnDate],
                    pauseClassNotifications = prefs[PreferenceKeys.vacationPauseClasses] ?: true,
                    pauseDailySummary = prefs[PreferenceKeys.vacationPauseDailySummary] ?: true,
                    pauseKronTips = prefs[PreferenceKeys.vacationPauseKronTips] ?: true,
                    pauseTaskNotifications = prefs[PreferenceKeys.vacationPauseTasks] ?: false,
                )
                delegate.emit(vacationConfig)
            }
            3 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                // Entries are strings split at their first bar into a key and a TaskStatus name.
                // For example, "a|X" maps "a" to X when X names a TaskStatus constant. "|X" (bar
                // at index 0), strings with no bar (index -1) and unknown status names are all
                // dropped. When two entries share a key, toMap keeps the one that comes later in
                // set iteration order.
                val rawSet = prefs[PreferenceKeys.groupTaskStatuses] ?: emptySet()
                delegate.emit(
                    rawSet.mapNotNull { raw ->
                        val split = raw.indexOf('|')
                        if (split <= 0) null else {
                            val status = runCatching { TaskStatus.valueOf(raw.substring(split + 1)) }.getOrNull()
                            if (status == null) null else Pair(raw.substring(0, split), status)
                        }
                    }.toMap(),
                )
            }
            4 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                delegate.emit(prefs[PreferenceKeys.adultEligibilityConfirmed] ?: false)
            }
            5 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                delegate.emit(prefs[PreferenceKeys.onboardingComplete] ?: false)
            }
            6 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                delegate.emit(prefs[PreferenceKeys.onboardingKronComplete] ?: false)
            }
            7 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                delegate.emit(prefs[PreferenceKeys.classNotifications] ?: false)
            }
            8 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                delegate.emit(prefs[PreferenceKeys.taskNotifications] ?: false)
            }
            // The lead time defaults to 10 minutes and is clamped to 0..120, so a stored 200 emits
            // 120 and a stored -5 emits 0.
            9 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                delegate.emit(
                    (prefs[PreferenceKeys.classNotificationLeadMinutes] ?: 10).coerceIn(
                        0,
                        120,
                    ),
                )
            }
            10 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                delegate.emit(prefs[PreferenceKeys.inactivityReminderEnabled] ?: false)
            }
            // The stored day count defaults to 3 and is clamped to 2..3, so a stored 7 emits 3 and
            // a stored 1 emits 2.
            11 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                delegate.emit((prefs[PreferenceKeys.inactivityDays] ?: 3).coerceIn(2, 3))
            }
            12 -> {
                // Unchecked cast: each row goes through toSchedule, and the whole mapped list is
                // emitted as a single value.
                val snapshots = value as List<app.data.dao.ScheduleWithClasses>
                delegate.emit(snapshots.map { it.toSchedule() })
            }
            // Kind 13 unwraps a result value. One case rethrows the throwable it carries, one
            // forwards its payload, and the two remaining cases throw an IllegalStateException
            // through error.
            13 -> {
                when (val result = value as h5.q0_2<*>) {
                    is h5.k0_2 -> throw result.b
                    is h5.c_2 -> delegate.emit(result.b)
                    is h5.i0_2, is h5.t0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            else -> {
                // Every kind not listed above lands here and needs a MainUiState, including kind
                // 14, which SuspendBlockFlow uses. The vacation configuration goes into both the
                // reminder preferences and the projection's own vacation field.
                val state = value as MainUiState
                delegate.emit(
                    SyncProjection(
                        schedule = state.todaySchedule,
                        tasks = state.tasks,
                        reminders = com.belmelix.model.ReminderPreferences(
                            classesEnabled = state.classNotifications,
                            tasksEnabled = state.taskNotifications,
                            classLeadMinutes = state.classLeadMinutes,
                            inactivityEnabled = state.inactivityNotifications,
                            inactivityDays = state.inactivityDays,
                            vacationConfiguration = state.vacationConfiguration,
                        ),
                        vacation = state.vacationConfiguration,
                        styles = state.styles,
                    ),
                )
            }
        }
    }
}
