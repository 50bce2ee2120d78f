/*
 * Room entity for the academic_exams table: one row per exam keyed by a string id, with topics
 * held in one JSON string column.
 */
package app.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "academic_exams")
data class ExamEntity(
    @PrimaryKey val id: String,
    val title: String,
    val subject: String,
    val scheduledAt: String,
    val scheduleId: String?,
    val includesTime: Boolean,
    val type: String,
    val description: String,
    val targetGrade: Double?,
    val difficulty: Int,
    val topicsJson: String
)
