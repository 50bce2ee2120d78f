/*
 * Groups a schedule, tasks, reminder and vacation settings, and per-course styles into one
 * immutable value.
 */
package app.main

import com.belmelix.model.AcademicTask
import com.belmelix.model.ReminderPreferences
import com.belmelix.model.Schedule
import com.belmelix.model.VacationModeConfiguration

/**
 * The schedule and each style value may be null.
 */
data class SyncProjection(val schedule: Schedule?, val tasks: List<AcademicTask>, val reminders: ReminderPreferences, val vacation: VacationModeConfiguration, val styles: Map<CourseKey,String?>)
