package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.ViewModelConsumer
import app.settings.SettingsScreen
import app.tasks.StateAction
import com.belmelix.model.VacationModeConfiguration
import java.time.LocalDate

/**
 * The Settings tab of the home host's body (SettingsTab): the tab's screen with its state and
 * callbacks. The host shows a placeholder for this tab until the screen builds.
 */
@Composable
internal fun MainScreenContent.SettingsTab() {
    val notificationsEnabled = uiState.value.notificationsEnabled
    val dailySummaryEnabled = uiState.value.dailySummaryEnabled
    val reminderHour = uiState.value.reminderHour
    val weekendRemindersEnabled = uiState.value.weekendRemindersEnabled
    val reminderMinutes = uiState.value.reminderMinutes
    // Outside the active vacation preview, the configuration comes
    // straight from uiState.
    val configuration = if (previewScenario == "profile-vacation-mode-active") {
        VacationModeConfiguration(
            isActive = true,
            startDate = "2026-09-18",
            pauseReminders = true,
            pauseStreaks = true,
            hideTasks = true,
            autoResume = false,
        )
    } else {
        uiState.value.vacationMode
    }
    val onVacationModeChange = remember(viewModel) { ViewModelConsumer(viewModel, 8) }
    val onBack = remember(selectedTab) { StateAction(10, selectedTab) }
    // The current date is derived from the injected clock rather than the
    // system default, so it agrees with the clock passed to the other
    // screens.
    SettingsScreen(
        notificationsEnabled, dailySummaryEnabled, reminderHour, weekendRemindersEnabled,
        reminderMinutes, configuration, onReminderChange, onVacationChange,
        onVacationModeChange, onBack, null, LocalDate.now(clock),
    )
}
