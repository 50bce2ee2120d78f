/*
 * Immutable task data the widget ranks by due date, group flag and time presence.
 */
package com.belmelix.model

import java.time.LocalDateTime

data class KronWidgetTaskCandidate(
    val id: String,
    val title: String,
    val subject: String,
    val dueDateTime: LocalDateTime,
    val includesTime: Boolean = false,
    val isGroup: Boolean = false
)
