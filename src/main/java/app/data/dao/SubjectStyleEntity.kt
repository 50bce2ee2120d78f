/*
 * Room row of colors for one subject, stored as ARGB Long values; only primaryArgb is required,
 * beside a parallel original set and its originalCaptured flag.
 */
package app.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "subject_styles")
data class SubjectStyleEntity(
    @PrimaryKey val subjectKey: String,
    val primaryArgb: Long,
    val secondaryArgb: Long?,
    val backgroundPrimaryArgb: Long?,
    val backgroundSecondaryArgb: Long?,
    val textArgb: Long?,
    val originalPrimaryArgb: Long?,
    val originalSecondaryArgb: Long?,
    val originalBackgroundPrimaryArgb: Long?,
    val originalBackgroundSecondaryArgb: Long?,
    val originalTextArgb: Long?,
    val originalCaptured: Boolean,
)
