package app.scan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timetable that the parser returns: one list of rows per day, Monday first, so a row's day is
 * the index of its list.
 */
@Serializable
@SerialName("com.belmelix.data.scan.ScheduleData")
data class ScheduleData(val days: List<List<WorkerClass>> = emptyList())
