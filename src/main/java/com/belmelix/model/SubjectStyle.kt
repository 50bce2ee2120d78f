/*
 * Holds one subject's colors as ARGB Long values, plus a parallel set of original* copies and a
 * flag recording whether they were captured.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

/**
 * Only subjectKey and primaryArgb are required; every other field defaults to null or false, so
 * decoded input may omit them.
 */
@Serializable
data class SubjectStyle(
    val subjectKey: String,
    val primaryArgb: Long,
    val secondaryArgb: Long? = null,
    val backgroundPrimaryArgb: Long? = null,
    val backgroundSecondaryArgb: Long? = null,
    val textArgb: Long? = null,
    val originalPrimaryArgb: Long? = null,
    val originalSecondaryArgb: Long? = null,
    val originalBackgroundPrimaryArgb: Long? = null,
    val originalBackgroundSecondaryArgb: Long? = null,
    val originalTextArgb: Long? = null,
    val originalCaptured: Boolean = false
)
