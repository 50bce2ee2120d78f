/*
 * Function object: kind 0 checks a ScheduleClass against day; any other kind hands day.displayName
 * and the k_2 argument to u_2.e.
 */
package com.belmelix.model

import k3.k_2
import k3.u_2

class DayLabelSemanticsLambda(private val day: AcademicDay, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> ReminderPlanner.isActiveClassOn(day, p1 as ScheduleClass)
            else -> {
                u_2.e(p1 as k_2, day.displayName)
                Unit
            }
        }
    }
}
