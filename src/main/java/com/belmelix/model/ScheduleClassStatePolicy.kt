/*
 * Decides whether a class is in progress at a given moment; the Clock overload reads the moment
 * from that clock and delegates to the LocalDateTime version.
 */
package com.belmelix.model

import java.time.Clock
import java.time.LocalDateTime

object ScheduleClassStatePolicy {
    fun isCurrent(item: ScheduleClass, now: LocalDateTime): Boolean {
        // Days that AcademicDay.from cannot map give null, so no class is current then.
        val activeDay = AcademicDay.from(now.dayOfWeek) ?: return false
        val start = item.startTime ?: return false
        val end = item.endTime ?: return false
        val currentTime = now.toLocalTime()

        // The interval is half-open: an 08:00–09:00 class counts at 08:00 but not at 09:00, and
        // breaks never count.
        return !item.isBreak &&
            item.day == activeDay &&
            !currentTime.isBefore(start) &&
            currentTime.isBefore(end)
    }

    fun isCurrent(item: ScheduleClass, clock: Clock = Clock.systemDefaultZone()): Boolean =
        isCurrent(item = item, now = LocalDateTime.now(clock))
}
