/*
 * Binds a schedule class to one dated occurrence, marking whether it is current.
 */
package com.belmelix.model

import java.time.LocalDateTime

data class WidgetClassCandidate(
    val scheduleClass: ScheduleClass,
    val startDateTime: LocalDateTime,
    val endDateTime: LocalDateTime,
    val isCurrent: Boolean,
)
