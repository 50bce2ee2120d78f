package app.background

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The app's one preferences file. The delegate keeps a single DataStore per process, whichever
 * context asks for it; properties holds the property it is read through.
 */
object PreferencesStore {
    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name = "kronex_preferences")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::kronexPreferences)
}

internal val Context.kronexPreferences: DataStore<Preferences> by PreferencesStore.delegate
