package app.exams.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.main.AppContainer
import app.navigation.AppNavigator
import app.navigation.startSetup
import app.onboarding.LoadingScreen
import app.onboarding.OnboardingScreen
import app.schedule.ScheduleScreen
import app.schedule.ScheduleViewModel
import app.viewmodel.ScheduleViewModelFactory
import com.belmelix.kronex.KronexApplication
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/** The app's container, which the application creates on first use. */
internal val KronexApplication.repository: AppContainer
    get() = lazyServices.value as AppContainer

@Composable
internal fun ScheduleRootLayout(
    app: KronexApplication,
    coroutineScope: CoroutineScope,
    navigator: AppNavigator,
    setupCompleted: MutableState<Boolean?>,
) {
    // Three states come from the nullable flag. True shows the home host, false shows onboarding,
    // and null shows the loading screen.
    when (setupCompleted.value) {
        true -> {
            // The factory is only used when no view model is stored yet for this owner. On later
            // recompositions the existing instance is returned and the factory is not used.
            val viewModel: ScheduleViewModel = viewModel(factory = ScheduleViewModelFactory(app.repository))
            val clock = Clock.systemDefaultZone()
            // The first destination, kept for the host's life: Today in the morning, else the schedule.
            @Suppress("UNCHECKED_CAST")
            val initialDestination = remember { InitialDestinationProvider(null, false, clock)() as MutableState<String> }
            ScheduleScreen(viewModel, clock, initialDestination.value == "TODAY")
        }
        false -> {
            val today = LocalDate.now(Clock.systemDefaultZone())
            // Keyed on the scope and navigator so OnboardingScreen gets the same lambda across
            // recompositions until one of them changes.
            val onStart = remember(coroutineScope, navigator) {
                { navigator.startSetup(coroutineScope) }
            }
            OnboardingScreen(today, onStart)
        }
        // Still unknown whether setup has been completed.
        else -> LoadingScreen()
    }
}
