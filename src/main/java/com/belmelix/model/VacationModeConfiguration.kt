/*
 * Stores vacation-mode settings in serializable form, keeping the return date as ISO text and
 * parsing it on each read.
 */
package com.belmelix.model

import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class VacationModeConfiguration(
    val version: Int = CURRENT_VERSION,
    val isEnabled: Boolean = false,
    val returnDateIso: String? = null,
    val activatedAtEpochMillis: Long? = null,
    val pauseClassNotifications: Boolean = true,
    val pauseDailySummary: Boolean = true,
    val pauseKronTips: Boolean = true,
    val pauseTaskNotifications: Boolean = false
) {
    // Null when no return date is set or it cannot be parsed as an ISO date.
    val returnDate: LocalDate?
        get() = returnDateIso?.let { Result.runCatching { LocalDate.parse(it) }.getOrNull() }

    fun isActive(now: LocalDate = LocalDate.now()): Boolean {
        // Without a parseable return date the mode is never active; it ends on the return date
        // itself, since isBefore excludes equality.
        val target = returnDate ?: return false
        return isEnabled && now.isBefore(target)
    }

    companion object {
        const val CURRENT_VERSION = 2
    }
}
