/*
 * A class's subject with its local start and end date-times.
 */
package com.belmelix.model

import java.time.LocalDateTime

data class ClassOccurrence(
    val start: LocalDateTime,
    val end: LocalDateTime,
    val subject: String
)
