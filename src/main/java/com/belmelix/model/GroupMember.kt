/*
 * Serializable member record; isOwner is false when a caller or decoded input omits it.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupMember(
    val uid: String,
    val displayName: String,
    val isOwner: Boolean = false,
)
