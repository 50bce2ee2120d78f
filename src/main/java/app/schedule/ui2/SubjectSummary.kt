package app.schedule.ui2

import com.belmelix.model.ScheduleClass

/**
 * Subject entry identified by key, with its classes.
 */
data class SubjectSummary(
    val key: String,
    val subject: String,
    val classes: List<ScheduleClass>
)
