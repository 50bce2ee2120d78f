package app.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A personal task. Status and priority are stored by enum name, the checklist as one JSON text
 * column; scheduleId may be null.
 */
@Entity(tableName = "personal_tasks")
data class TaskEntity(
    @PrimaryKey val id: String,
    val title: String,
    val subject: String,
    val dueAt: String,
    val scheduleId: String?,
    val status: String,
    val priority: String,
    val includesTime: Boolean,
    val checklistJson: String,
    val createdAtEpochMillis: Long,
    val updatedAtEpochMillis: Long,
)
