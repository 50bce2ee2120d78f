package app.background

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.belmelix.model.TaskStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One stored preference, or [default] while it is unset. */
fun <T> storedValue(data: Flow<Preferences>, key: Preferences.Key<T>, default: T): Flow<T> =
    data.map { prefs -> prefs[key] ?: default }

/**
 * Stores the task's status as "taskId|STATUS" among the group task statuses, replacing any earlier
 * status of the same task.
 */
suspend fun storeTaskStatus(dataStore: DataStore<Preferences>, taskId: String, status: TaskStatus) {
    dataStore.edit { prefs ->
        val prefix = "$taskId|"
        val kept = (prefs[PreferenceKeys.groupTaskStatuses] ?: emptySet()).filterNot { it.startsWith(prefix) }
        prefs[PreferenceKeys.groupTaskStatuses] = kept.toSet() + "$prefix${status.name}"
    }
}
