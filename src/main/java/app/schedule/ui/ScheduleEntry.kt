package app.schedule.ui

/** One choice of the schedule selector: the key it is picked by and the label it shows. */
data class ScheduleEntry(val key: String, val label: String)
