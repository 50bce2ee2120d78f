package app.sync

import com.belmelix.model.AcademicTask
import com.belmelix.model.CalendarScheduleFilterPolicy
import com.belmelix.model.ReminderPlanner
import com.belmelix.model.ScheduleClass

/**
 * SelectorFunctions' kinds 10 to 12: key selectors of CalendarScheduleFilterPolicy and ReminderPlanner
 * that the model's objects do not declare (primaryClassKey, secondaryClassKey, taskKey); they go back
 * into SelectorFunctions' when if the model gets them.
 */
internal fun SelectorFunctions.parkedKinds(kind: Int, p1: Any?): Any? {
        when (kind) {
            10 -> return CalendarScheduleFilterPolicy.primaryClassKey(p1 as ScheduleClass)
            11 -> return CalendarScheduleFilterPolicy.secondaryClassKey(p1 as ScheduleClass)
            12 -> return ReminderPlanner.taskKey(p1 as AcademicTask)
        }
        return Unit
}
