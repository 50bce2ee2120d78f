package app.navigation

import androidx.datastore.preferences.core.edit
import app.background.PreferenceKeys
import app.background.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What moves the root on from onboarding: the preferences whose onboardingComplete it follows. */
typealias AppNavigator = PreferencesRepository

/**
 * Stores that onboarding is done; onboardingComplete then emits true and the root opens the home host.
 */
fun AppNavigator.startSetup(scope: CoroutineScope) {
    scope.launch { dataStore.edit { it[PreferenceKeys.onboardingComplete] = true } }
}
