/*
 * Immutable snapshot of a task's editable fields; being a data class, drafts compare field by
 * field and can be changed through copy.
 */
package app.academic.ui

import com.belmelix.model.ChecklistItem
import com.belmelix.model.TaskPriority
import com.belmelix.model.TaskStatus
import java.time.LocalDateTime

data class TaskEditDraft(
    val title: String,
    val subject: String,
    val dueAt: LocalDateTime,
    val scheduleId: String?,
    val status: TaskStatus,
    val priority: TaskPriority,
    val includesTime: Boolean,
    val checklist: List<ChecklistItem>
)
