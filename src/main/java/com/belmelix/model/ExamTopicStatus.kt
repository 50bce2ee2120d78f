/*
 * Serializable study states for an exam topic, each carrying a Spanish label for display.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

@Serializable
enum class ExamTopicStatus(val displayName: String) {
    NOT_STUDIED("No estudiado"),
    IN_PROGRESS("En proceso"),
    NEEDS_REVIEW("Necesita repaso"),
    MASTERED("Dominado")
}
