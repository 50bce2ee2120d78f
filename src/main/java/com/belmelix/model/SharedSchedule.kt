/*
 * Serializable schedule published by an owner, holding the active days and classes other users can
 * join.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

@Serializable
data class SharedSchedule(
    val id: String,
    val name: String,
    val ownerUid: String,
    val ownerName: String,
    val localScheduleId: String? = null,
    val activeDays: Set<AcademicDay>,
    val classes: List<ScheduleClass>
)
