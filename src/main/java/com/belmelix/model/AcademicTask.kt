/*
 * Holds one serializable academic task whose due moment is kept as text and parsed on each read.
 */
package com.belmelix.model

import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class AcademicTask(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val subject: String,
    val dueAt: String,
    val scheduleId: String? = null,
    val status: TaskStatus = TaskStatus.PENDING,
    val priority: TaskPriority = TaskPriority.MEDIUM,
    val includesTime: Boolean = false,
    val checklist: List<ChecklistItem> = emptyList(),
    val groupId: String? = null,
    val remoteId: String? = null,
    val revision: Int = 0,
    val createdByUid: String? = null,
    val createdByName: String? = null,
    val createdAtEpochMillis: Long = System.currentTimeMillis(),
    val updatedAtEpochMillis: Long = System.currentTimeMillis()
) {
    /**
     * Parses dueAt as an ISO local date-time; date-only or malformed text yields null instead of
     * throwing.
     */
    val dueDateTime: LocalDateTime?
        get() = runCatching { LocalDateTime.parse(dueAt) }.getOrNull()

    /**
     * True only when both ids are set; a groupId without a remoteId still counts as a personal
     * task.
     */
    val isGroupTask: Boolean get() = groupId != null && remoteId != null
}
