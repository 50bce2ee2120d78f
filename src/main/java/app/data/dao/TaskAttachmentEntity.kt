package app.data.dao

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Rows stay when their task is deleted, and so do the files at relativePath. The taskId index,
 * the one migration 1->2 creates, serves per-task reads.
 */
@Entity(
    tableName = "task_attachments",
    indices = [Index(value = ["taskId"])],
)
data class TaskAttachmentEntity(
    @PrimaryKey val id: String,
    val taskId: String,
    val fileName: String,
    val mimeType: String,
    val relativePath: String,
    val sizeBytes: Long,
    val createdAtEpochMillis: Long,
)
