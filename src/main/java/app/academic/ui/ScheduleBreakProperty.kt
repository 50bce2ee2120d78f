/*
 * Reads isBreak from a ScheduleClass passed as Any and returns it boxed.
 */
package app.academic.ui

import com.belmelix.model.ScheduleClass

object ScheduleBreakProperty {
    fun get(obj: Any?): Any {
        val scheduleClass: ScheduleClass = obj as ScheduleClass
        return java.lang.Boolean.valueOf(scheduleClass.isBreak)
    }
}
