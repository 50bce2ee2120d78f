package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.belmelix.kronex.KronexApplication
import app.background.PreferencesRepository
import app.exams.ui.ScheduleRootLayout
import app.ui.AccentColor
import app.ui.AppTheme

@Composable
internal fun SCREEN() {
    // Centers the loading spinner.
    Box(Modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AccentColor) }
}

@Composable internal fun DAY_LABEL()  = Text("Día")
@Composable internal fun MONTH_LABEL()   = Text("Mes")
@Composable internal fun YEAR_LABEL()     = Text("Año")

@Composable
internal fun Content() {
    // Throws ClassCastException if the application context is not a KronexApplication.
    val application = LocalContext.current.applicationContext as KronexApplication
    // remember(application) creates PreferencesRepository only the first time.
    // If application changes, the old repository is discarded and a new one is built.
    val preferences = remember(application) { PreferencesRepository(application) }
    // Stays null until onboardingComplete emits its first value.
    val selectedRoute = remember { mutableStateOf<Boolean?>(null) }
    // This scope is cancelled when Content leaves the composition.
    val scope = rememberCoroutineScope()

    // Collection restarts if the preferences instance changes, and stops when Content leaves the
    // composition.
    LaunchedEffect(preferences) {
        preferences.onboardingComplete.collect { selectedRoute.value = it }
    }
    AppTheme {
        ScheduleRootLayout(application, scope, preferences, selectedRoute)
    }
}
