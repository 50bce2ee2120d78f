package com.belmelix.model

import java.time.LocalTime

object TodayInitialDestinationPolicy {
    const val TODAY_DESTINATION = "today"
    const val NORMAL_DESTINATION = "schedule"

    /**
     * The Today panel is the initial destination from six o'clock in the morning
     * until three o'clock in the afternoon (exclusive). Outside that range the
     * schedule is the initial destination.
     */
    fun destination(now: LocalTime): String = if (now.isBefore(LocalTime.of(6, 0)) ||
        !now.isBefore(LocalTime.of(15, 0))
    ) {
        // Reached at 05:59 and at exactly 15:00, since the end is exclusive.
        NORMAL_DESTINATION
    } else {
        // 06:00 itself lands here.
        TODAY_DESTINATION
    }
}
