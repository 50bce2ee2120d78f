/*
 * Filters shared schedules to those the user neither owns nor has already joined, and suggests the
 * first of them.
 */
package com.belmelix.model

object SharedSchedulePolicy {
    fun available(
        sharedSchedules: List<SharedSchedule>,
        ownerUid: String?,
        localSchedules: List<Schedule>
    ): List<SharedSchedule> {
        val alreadyJoined = localSchedules.mapNotNull { it.sharedScheduleId }.toSet()
        // A null ownerUid matches no owner, and input order is kept, so the suggestion's pick
        // depends on it.
        return sharedSchedules
            .filterNot { it.ownerUid == ownerUid || it.id in alreadyJoined }
    }

    fun suggestion(
        sharedSchedules: List<SharedSchedule>,
        ownerUid: String?,
        schoolSettingsKey: String?,
        localSchedules: List<Schedule>
    ): SharedSchedule? {
        // With no local schedules, alreadyJoined is empty inside available.
        if (schoolSettingsKey == null || localSchedules.isNotEmpty()) return null
        return available(sharedSchedules, ownerUid, localSchedules).firstOrNull()
    }
}
