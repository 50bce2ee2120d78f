/*
 * Three serializable priority levels, each carrying a label for display; serialization uses the
 * constant names.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

@Serializable
enum class TaskPriority(val displayName: String) {
    LOW("Baja"),
    MEDIUM("Media"),
    HIGH("Alta")
}
