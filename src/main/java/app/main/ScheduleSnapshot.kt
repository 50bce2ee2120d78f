package app.main

import com.belmelix.model.AcademicTask
import com.belmelix.model.ReminderPreferences
import com.belmelix.model.Schedule

// GroupStateCoroutine's snapshot is the state's projection (SyncProjection, which
// PreferenceTransformCollector builds from the state), under the names that it reads.
typealias ScheduleSnapshot = SyncProjection

val SyncProjection.reminderPreferences: ReminderPreferences get() = reminders
val SyncProjection.extras: Map<CourseKey, String?> get() = styles

/** With no active schedule nothing is planned, as [ReminderScheduler.schedule] does. */
fun ReminderScheduler.scheduleReminders(schedule: Schedule?, tasks: List<AcademicTask>, preferences: ReminderPreferences) {
    if (schedule != null) scheduleReminders(schedule, tasks, preferences)
}
