/*
 * Room query result pairing one schedule row with every slot row whose scheduleId equals its id.
 */
package app.data.dao

import androidx.room.Embedded
import androidx.room.Relation

data class ScheduleWithClasses(
    @Embedded val schedule: ScheduleEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "scheduleId",
    )
    val classes: List<ScheduleClassEntity>,
)
