/*
 * Holds a named timetable of classes as a serializable value, with its id and timestamps filled in
 * when it is created.
 */
package com.belmelix.model

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Defaults are evaluated on each construction, so every new Schedule gets a fresh random id and
 * the current time, and activeDays covers every AcademicDay; copy() keeps old values, so
 * updatedAtEpochMillis must be set explicitly.
 */
@Serializable
data class Schedule(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val activeDays: Set<AcademicDay> = AcademicDay.entries.toSet(),
    val classes: List<ScheduleClass>,
    val sharedScheduleId: String? = null,
    val sharedGroupId: String? = null,
    val institutional: Boolean = false,
    val createdAtEpochMillis: Long = System.currentTimeMillis(),
    val updatedAtEpochMillis: Long = System.currentTimeMillis(),
)
