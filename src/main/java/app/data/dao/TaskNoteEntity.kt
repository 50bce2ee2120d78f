/*
 * Room row holding at most one text note per task, keyed by the task's id.
 */
package app.data.dao

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting the task row also deletes its note; the unique index repeats the primary key's
 * uniqueness on taskId.
 */
@Entity(
    tableName = "task_notes",
    foreignKeys = [
        ForeignKey(
            entity = TaskEntity::class,
            parentColumns = ["id"],
            childColumns = ["taskId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["taskId"], unique = true)],
)
data class TaskNoteEntity(
    @PrimaryKey val taskId: String,
    val text: String,
    val updatedAtEpochMillis: Long,
)
