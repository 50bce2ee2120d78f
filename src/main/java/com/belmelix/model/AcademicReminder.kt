/*
 * Plain, non-serializable record of one reminder due at an absolute instant.
 */
package com.belmelix.model

import java.time.Instant

data class AcademicReminder(
    val id: String,
    val kind: ReminderKind,
    val title: String,
    val body: String,
    val triggerAt: Instant,
)
