/*
 * Three serializable task states, each with a display label; serialization uses constant names,
 * not labels.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

@Serializable
enum class TaskStatus(val displayName: String) {
    PENDING("Pendiente"),
    IN_PROGRESS("En progreso"),
    COMPLETED("Terminada")
}
