package com.belmelix.model

import kotlinx.serialization.Serializable

/** Teacher contact linked to a subject. */
@Serializable
data class TeacherContact(
    val subjectKey: String,
    val name: String,
    val email: String = "",
    val phone: String = "",
    val notes: String = ""
)
