// Bridge: DataStore's androidx.datastore.preferences.core.edit, under its obfuscated holder name.
package a

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object a_2 {
    @JvmStatic
    suspend fun H(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)
}
