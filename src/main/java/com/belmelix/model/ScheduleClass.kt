/*
 * Holds one timetable entry whose times are kept as text and parsed on each access, so unparseable
 * input becomes null instead of throwing.
 */
package com.belmelix.model

import java.time.LocalTime
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleClass(
    val id: String = UUID.randomUUID().toString(),
    val day: AcademicDay,
    val start: String,
    val end: String,
    val subject: String,
    val isBreak: Boolean = false,
    val teacherName: String? = null
) {
    val startTime: LocalTime? get() = runCatching { LocalTime.parse(start) }.getOrNull()
    val endTime: LocalTime? get() = runCatching { LocalTime.parse(end) }.getOrNull()
    /**
     * Equal times fail, so 09:00 to 09:00 is invalid, as is a span crossing midnight.
     */
    val isValid: Boolean get() {
        val startValue = startTime
        val endValue = endTime
        return subject.isNotBlank() && startValue != null && endValue != null && endValue.isAfter(startValue)
    }
}
