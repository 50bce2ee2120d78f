/*
 * Holds a user's identity plus group details, serializable with kotlinx.serialization.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

@Serializable
data class UserProfile(
    val uid: String,
    val email: String,
    val displayName: String,
    val groupId: String? = null,
    val groupCode: String? = null,
    val groupName: String? = null,
    val isGroupOwner: Boolean = false,
    val groupMembers: List<GroupMember> = emptyList(),
)
