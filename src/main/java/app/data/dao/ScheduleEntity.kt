/*
 * Room row for a named schedule, the parent whose deletion also removes its schedule_classes rows.
 */
package app.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "schedules")
data class ScheduleEntity(
    @PrimaryKey val id: String,
    val name: String,
    val activeDays: String,
    val sharedScheduleId: String?,
    val sharedGroupId: String?,
    val institutional: Boolean,
    val createdAtEpochMillis: Long,
    val updatedAtEpochMillis: Long,
)
