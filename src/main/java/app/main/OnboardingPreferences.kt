/*
 * Bundles two completion flags with reminder preferences and the vacation mode configuration as
 * one value.
 */
package app.main

import com.belmelix.model.ReminderPreferences
import com.belmelix.model.VacationModeConfiguration

data class OnboardingPreferences(
val v1Complete: Boolean,
val v4Complete: Boolean,
val reminders: ReminderPreferences,
val vacation: VacationModeConfiguration,
)
