/*
 * Serializable invitation record holding the group's id and name, plus the inviter's and target's
 * names.
 */
package com.belmelix.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupInvitation(
    val id: String,
    val groupId: String,
    val groupName: String,
    val inviterName: String,
    val targetName: String,
)
