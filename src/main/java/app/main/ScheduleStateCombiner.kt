package app.main

import com.belmelix.model.Schedule

internal class ScheduleStateCombiner {
    /**
     * Builds the UI state. A null tasks list is passed through as null, and importInProgress is
     * always false here whatever the snapshot holds.
     */
    suspend operator fun invoke(schedules: List<Schedule>, selectedId: String?, tasks: List<AcademicTask>?, preferences: OnboardingPreferences, snapshot: TransientState): KronexUiState {
        // Conserva el horario seleccionado si sigue existiendo; si no, usa el primero.
        val activeId = selectedId?.takeIf { id -> schedules.any { it.id == id } } ?: schedules.firstOrNull()?.id
        val reminders = preferences.reminders
        val vacation = preferences.vacation
        return KronexUiState(
            schedules = schedules,
            activeScheduleId = activeId,
            tasks = tasks,
            onboardingCompleted = preferences.v1Complete,
            permissionsHandled = preferences.v4Complete,
            vacationModeEnabled = preferences.v4Complete,
            isBusy = snapshot.busy,
            authBusy = snapshot.authBusy,
            authError = snapshot.authError,
            groupError = snapshot.groupError,
            pendingImport = snapshot.pendingImport,
            importInProgress = false,
            scanStage = snapshot.scanStage,
            scanMethod = snapshot.scanMethod,
            scanError = snapshot.scanError,
            geminiQuota = snapshot.geminiQuota,
            geminiQuotaState = snapshot.geminiQuotaState,
            classRemindersEnabled = reminders.classesEnabled,
            taskRemindersEnabled = reminders.tasksEnabled,
            classLeadMinutes = reminders.classLeadMinutes,
            inactivityReminderEnabled = reminders.inactivityEnabled,
            inactivityReminderDays = reminders.inactivityDays,
            vacationMode = vacation,
        )
    }
}
