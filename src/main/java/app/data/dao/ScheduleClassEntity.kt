/*
 * Room row for one slot of a schedule, a class or a break, on the day given by dayIndex.
 */
package app.data.dao

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting the parent schedule cascades to its slots; the index leads with scheduleId, so it
 * serves both per-schedule and per-day reads.
 */
@Entity(
    tableName = "schedule_classes",
    foreignKeys = [
        ForeignKey(
            entity = ScheduleEntity::class,
            parentColumns = ["id"],
            childColumns = ["scheduleId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["scheduleId", "dayIndex"])],
)
data class ScheduleClassEntity(
    @PrimaryKey val id: String,
    val scheduleId: String,
    val dayIndex: Int,
    val start: String,
    val end: String,
    val subject: String,
    val isBreak: Boolean,
    val teacherName: String?,
)
