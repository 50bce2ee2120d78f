/*
 * Holds the user's reminder settings: every channel starts off, with a 10-minute class lead, 3
 * inactivity days and default vacation settings.
 */
package com.belmelix.model

import java.time.Instant

data class ReminderPreferences(
    val classesEnabled: Boolean = false,
    val tasksEnabled: Boolean = false,
    val classLeadMinutes: Int = 10,
    val inactivityEnabled: Boolean = false,
    val inactivityDays: Int = 3,
    val lastActiveInstant: Instant? = null,
    val vacationConfiguration: VacationModeConfiguration = VacationModeConfiguration(),
)
