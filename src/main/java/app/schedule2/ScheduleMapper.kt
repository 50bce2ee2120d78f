/*
 * Converts schedules and their classes between Room rows and model objects, and normalizes subject
 * names. Active days are stored as comma-separated day indexes. On reading, any entry that does
 * not parse or has no AcademicDay is dropped, and classes with an unknown day index are dropped
 * the same way.
 */
package app.schedule2

import app.data.dao.ScheduleClassEntity
import app.data.dao.ScheduleEntity
import app.data.dao.ScheduleWithClasses
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import java.util.Locale

/**
 * The subject is trimmed, and a missing or blank teacher name is stored as null.
 */
internal fun ScheduleClass.toClassRow(scheduleId: String): ScheduleClassEntity =
    ScheduleClassEntity(id, scheduleId, day.index, start, end, subject.trim(), isBreak, teacherName?.trim()?.takeIf { it.isNotEmpty() })

/**
 * Days are written in index order, so indexes {5, 1, 3} become "1,3,5"; the update time is the
 * moment of conversion.
 */
internal fun Schedule.toRecord(): ScheduleEntity = ScheduleEntity(
    id, name.trim(), activeDays.sortedBy { it.index }.joinToString(",") { it.index.toString() },
    sharedScheduleId, sharedGroupId, institutional, createdAtEpochMillis,
    System.currentTimeMillis(),
)

/**
 * Classes come back sorted by day, then by start, whatever order the rows had.
 */
internal fun ScheduleWithClasses.toSchedule(): Schedule = Schedule(
    id = schedule.id,
    name = schedule.name,
    activeDays = schedule.activeDays
        .split(',')
        .mapNotNull { it.toIntOrNull() }
        .mapNotNull { AcademicDay.fromIndex(it) }
        .toSet(),
    classes = classes
        .mapNotNull { c ->
            AcademicDay.fromIndex(c.dayIndex)?.let { day ->
                ScheduleClass(c.id, day, c.start, c.end, c.subject, c.isBreak, c.teacherName)
            }
        }
        .sortedWith(compareBy(ScheduleClass::day, ScheduleClass::start)),
    sharedScheduleId = schedule.sharedScheduleId,
    sharedGroupId = schedule.sharedGroupId,
    institutional = schedule.institutional,
    createdAtEpochMillis = schedule.createdAtEpochMillis,
    updatedAtEpochMillis = schedule.updatedAtEpochMillis,
)

/**
 * For example, "  Math\tII " becomes "math ii".
 */
internal fun normalizeSubjectName(value: String): String = value.trim().lowercase(Locale.ROOT).replace(Regex("\\s+"), " ")
