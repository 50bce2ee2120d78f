/*
 * Serializable checklist entry that defaults to a random UUID id and starts uncompleted.
 */
package com.belmelix.model

import java.util.UUID

import kotlinx.serialization.Serializable

@Serializable
data class ChecklistItem(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val completed: Boolean = false
)
