/*
 * Room row of contact details for a teacher, at most one per subject key, with every text field
 * non-null.
 */
package app.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "teacher_contacts")
data class TeacherContactEntity(
    @PrimaryKey val subjectKey: String,
    val name: String,
    val email: String,
    val phone: String,
    val notes: String,
)
