package app.data.dao

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.background.PreferenceKeys
import app.background.PreferencesRepository
import com.belmelix.data.local.KronexDatabase
import com.belmelix.model.UserProfile
import kotlinx.coroutines.flow.first

/**
 * Keeps the local tables tied to one account: the first account to sign in adopts what is on the
 * device, another account starts from empty tables, and signing out empties them.
 */
class SyncManager(
    private val database: KronexDatabase,
    private val preferences: PreferencesRepository,
    private val dataStore: DataStore<Preferences>,
) {
    suspend fun migrateTo(profile: UserProfile) {
        val owner = dataStore.data.first()[PreferenceKeys.localAccountUid]
        if (owner == profile.uid) return
        if (owner != null) clearAll()
        dataStore.edit { it[PreferenceKeys.localAccountUid] = profile.uid }
    }

    /**
     * Empties every local table (institutional schedules stay) and forgets the active schedule, the
     * stored task statuses and the account they belonged to.
     */
    suspend fun clearAll() {
        database.subjectStatements().clearAll()
        preferences.setActiveSchedule(null)
        dataStore.edit { prefs ->
            prefs.remove(PreferenceKeys.groupTaskStatuses)
            prefs.remove(PreferenceKeys.localAccountUid)
        }
    }
}
