/*
 * Merges the stored schedules, tasks and preferences with the view model's transient snapshot into
 * a single KronexUiState. The only decision made is which schedule is active. Every other field is
 * copied directly from the preferences, their reminder settings or the snapshot.
 */
package app.main

import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule

internal class ScheduleStateCombiner {
    /**
     * Builds the UI state from the stored schedules, tasks and settings and the view model's
     * transient state.
     */
    suspend operator fun invoke(schedules: List<Schedule>, selectedId: String?, tasks: List<AcademicTask>, preferences: OnboardingPreferences, snapshot: TransientState): KronexUiState {
        // Conserva el horario seleccionado si sigue existiendo; si no, usa el primero.
        val activeId = selectedId?.takeIf { id -> schedules.any { it.id == id } } ?: schedules.firstOrNull()?.id
        val reminders = preferences.reminders
        val vacation = preferences.vacation
        // For activeId, schedules [a, b] with selectedId "c" give a, selectedId "b" gives b, and
        // an empty list gives null. onboardingComplete and onboardingV1Complete both come from
        // v1Complete, so they are always equal.
        return KronexUiState(
            schedules = schedules,
            activeScheduleId = activeId,
            tasks = tasks,
            onboardingComplete = preferences.v1Complete,
            onboardingKronV4Complete = preferences.v4Complete,
            onboardingV1Complete = preferences.v1Complete,
            busy = snapshot.busy,
            authBusy = snapshot.authBusy,
            authError = snapshot.authError,
            groupError = snapshot.groupError,
            pendingImport = snapshot.pendingImport,
            scanStage = snapshot.scanStage,
            scanMethod = snapshot.scanMethod,
            scanError = snapshot.scanError,
            geminiQuota = snapshot.geminiQuota,
            geminiQuotaState = snapshot.geminiQuotaState,
            classNotifications = reminders.classesEnabled,
            taskNotifications = reminders.tasksEnabled,
            classLeadMinutes = reminders.classLeadMinutes,
            inactivityNotifications = reminders.inactivityEnabled,
            inactivityDays = reminders.inactivityDays,
            vacationConfiguration = vacation,
        )
    }
}
