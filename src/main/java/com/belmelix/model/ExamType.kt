/*
 * Serializable kinds of exam, each with a Spanish display label; OTHER covers any kind not listed.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

@Serializable
enum class ExamType(val displayName: String) {
    PARTIAL("Parcial"),
    FINAL("Final"),
    EXTRAORDINARY("Extraordinario"),
    RECOVERY("Recuperación"),
    PRESENTATION("Exposición"),
    PRACTICAL("Práctico"),
    ORAL("Oral"),
    OTHER("Otro")
}
