package app.main

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.schedule.ui.vacationSettingsScreen as SettingsScreen
import app.tasks.StateAction
import com.belmelix.model.VacationModeConfiguration
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The Settings tab of the home host's body (SettingsTab): the tab's screen with its state and
 * callbacks. The host shows a placeholder for this tab until the screen builds.
 */
@Composable
internal fun MainScreenContent.SettingsTab() {
    val classNotificationsEnabled = uiState.value.classNotifications
    val taskNotificationsEnabled = uiState.value.taskNotifications
    val classLeadMinutes = uiState.value.classLeadMinutes
    val inactivityEnabled = uiState.value.inactivityNotifications
    val inactivityDays = uiState.value.inactivityDays
    // Outside the active vacation preview, the configuration comes
    // straight from uiState.
    val configuration = if (previewScenario == "profile-vacation-mode-active") {
        VacationModeConfiguration(
            isEnabled = true,
            returnDateIso = "2026-09-18",
            pauseClassNotifications = true,
            pauseDailySummary = true,
            pauseKronTips = true,
            pauseTaskNotifications = false,
        )
    } else {
        uiState.value.vacationConfiguration
    }
    // The settings' callbacks: each stores its values in the preferences and plans the reminders
    // again. Turning notifications on without the POST_NOTIFICATIONS permission asks for it first;
    // the answer stores the switches that were waiting, off when it is a refusal. They are saved
    // with the activity, as the launcher is, so the answer finds them after a recreation.
    val pendingNotifications = rememberSaveable { mutableStateOf<Triple<Boolean, Boolean, Int>?>(null) }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        pendingNotifications.value?.let { (classes, tasks, minutes) ->
            viewModel.viewModelScope.launch(block = ScheduleRefreshTask(viewModel, granted && classes, granted && tasks, minutes, null))
        }
        pendingNotifications.value = null
    }
    val onReminderChange = remember(activity, permissionLauncher, viewModel) {
        val handler = NotificationPermissionHandler(activity, permissionLauncher, viewModel, pendingNotifications)
        return@remember { classes: Boolean, tasks: Boolean, minutes: Int -> handler.b(classes, tasks, minutes); Unit }
    }
    val onInactivityChange = remember(activity, permissionLauncher, viewModel) {
        { enabled: Boolean, days: Int ->
            if (enabled && Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != 0
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            viewModel.viewModelScope.launch(block = SettingsUpdater(viewModel, enabled, days, null))
            Unit
        }
    }
    val onVacationModeChange = remember(viewModel) {
        { configuration: VacationModeConfiguration ->
            viewModel.viewModelScope.launch(block = VacationConfigCoroutine(viewModel, configuration, null))
            Unit
        }
    }
    val onBack = remember(selectedTab) { StateAction(10, selectedTab) }
    // The current date is derived from the injected clock rather than the
    // system default, so it agrees with the clock passed to the other
    // screens.
    SettingsScreen(
        classNotificationsEnabled, taskNotificationsEnabled, classLeadMinutes, inactivityEnabled,
        inactivityDays, configuration, onReminderChange, onInactivityChange,
        onVacationModeChange, onBack, null, LocalDate.now(clock),
    )
}
