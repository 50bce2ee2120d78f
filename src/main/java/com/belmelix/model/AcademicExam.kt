/*
 * Serializable record of one scheduled exam; optional fields fall back to the defaults shown.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Each instance built or decoded without an id gets a new random UUID.
 */
@Serializable
data class AcademicExam(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val subject: String,
    val scheduledAt: String,
    val scheduleId: String? = null,
    val includesTime: Boolean = false,
    val type: ExamType = ExamType.PARTIAL,
    val description: String = "",
    val targetGrade: Double? = null,
    val difficulty: Int = 3,
    val topics: List<ExamTopic> = emptyList(),
)
