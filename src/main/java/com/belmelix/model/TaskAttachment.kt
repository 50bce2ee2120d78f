/*
 * Describes one file attached to a task; the id and creation time default to a random UUID and the
 * current clock.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable data class TaskAttachment(val id: String = UUID.randomUUID().toString(), val taskId: String, val fileName: String, val mimeType: String, val relativePath: String, val sizeBytes: Long, val createdAtEpochMillis: Long = System.currentTimeMillis(), val contentUri: String? = null)
