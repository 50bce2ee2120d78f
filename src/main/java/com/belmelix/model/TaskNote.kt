/*
 * Serializable note text for one task id; the timestamp defaults to epoch milliseconds at
 * construction.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskNote(
    val taskId: String,
    val text: String,
    val updatedAtEpochMillis: Long = System.currentTimeMillis()
)
