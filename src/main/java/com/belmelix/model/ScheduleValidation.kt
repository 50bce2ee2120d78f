/*
 * Result of validation: either valid, or invalid with user-facing messages.
 */
package com.belmelix.model

sealed interface ScheduleValidation {
    data object Valid : ScheduleValidation
    data class Invalid(val messages: List<String>) : ScheduleValidation
}
