/*
 * Serializable exam topic with a random UUID id by default, starting as NOT_STUDIED.
 */
package com.belmelix.model

import java.util.UUID

import kotlinx.serialization.Serializable

@Serializable
data class ExamTopic(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val status: ExamTopicStatus = ExamTopicStatus.NOT_STUDIED
)
