/*
 * Converts each Firestore query snapshot into a sorted list of model objects and pushes the whole
 * list into the producer, once per event. Errors are recorded in the repository's error state
 * instead of being thrown. Parsing is lenient: a malformed document, day or class is skipped and
 * does not fail the snapshot. Mode 0 builds invitations, and every other mode builds shared
 * schedules.
 */
package app.sync

import app.schedule.PermissionDeniedException
import app.schedule.ResourceGoneException
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.belmelix.model.AcademicDay
import com.belmelix.model.GroupInvitation
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SharedSchedule
import java.util.LinkedHashSet
import java.util.UUID
import kotlinx.coroutines.channels.ProducerScope

/**
 * Turns Firestore query snapshots into model lists for the producer scope.
 * Mode 0 reads group invitations, any other mode reads shared schedules.
 */
class SnapshotHandler(
    private val repository: AuthRepository,
    private val callback: ProducerScope<List<Any>>,
    private val mode: Int,
) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        val snapshot = value
        if (error != null) {
            val mapped = ErrorMapper.map(error)
            repository.errorState.value = mapped
            // Only these two mapped errors clear the consumer's list. Any other error leaves the
            // last sent list in place.
            if (mapped is PermissionDeniedException || mapped is ResourceGoneException) {
                callback.trySend(emptyList<Any>())
            }
            return
        }
        // A null snapshot is treated like an empty result and produces an empty list.
        val docs = snapshot?.documents ?: emptyList()
        if (mode == 0) {
            val list = ArrayList<GroupInvitation>()
            for (document in docs) {
                val id = document.id
                val data = document.data
                val invitation = if (data == null) {
                    null
                } else {
                    // Blank strings count as missing, so an invitation needs all four fields as
                    // non-blank strings or it is dropped.
                    val groupId = (data["groupId"] as? String)?.takeUnless { it.isBlank() }
                    val groupName = (data["groupName"] as? String)?.takeUnless { it.isBlank() }
                    val inviterName = (data["inviterName"] as? String)?.takeUnless { it.isBlank() }
                    val targetName = (data["targetName"] as? String)?.takeUnless { it.isBlank() }
                    if (groupId == null || groupName == null || inviterName == null || targetName == null) {
                        null
                    } else {
                        GroupInvitation(
                            id = id,
                            groupId = groupId,
                            groupName = groupName,
                            inviterName = inviterName,
                            targetName = targetName,
                        )
                    }
                }
                if (invitation != null) {
                    list.add(invitation)
                }
            }
            // Sorted by lowercase group name, with ties broken by document id, so equal names
            // still keep a stable order.
            val sorted = list.sortedWith(compareBy({ it.groupName.lowercase() }, { it.id }))
            // trySend does not suspend, and its result is ignored, so a send the channel refuses
            // is simply dropped.
            callback.trySend(sorted)
            return
        }

        val list = ArrayList<SharedSchedule>()
        for (document in docs) {
            val id = document.id
            val data = document.data
            val schedule = if (data == null) {
                null
            } else {
                val rawDays = data["days"] as? List<*>
                // A document without a days list is skipped entirely.
                if (rawDays == null) {
                    null
                } else {
                    val classes = ArrayList<ScheduleClass>()
                    for (dayValue in rawDays) {
                        val dayMap = dayValue as? Map<*, *> ?: continue
                        // Firestore numbers arrive as Long or Double, so the index is read as
                        // Number; for example 2.0 becomes index 2. An index that fromIndex rejects
                        // drops the whole day.
                        val indexValue = dayMap["index"] as? Number ?: continue
                        val day = AcademicDay.fromIndex(indexValue.toInt()) ?: continue
                        // A day without a classes list adds nothing, but this is not treated as an
                        // error.
                        val rawClasses = (dayMap["classes"] as? List<*>) ?: emptyList<Any>()
                        for (classValue in rawClasses) {
                            val classMap = classValue as? Map<*, *> ?: continue
                            val start = classMap["horaInicio"] as? String ?: continue
                            val end = classMap["horaFin"] as? String ?: continue
                            val subjectName = classMap["materiaNombre"] as? String ?: continue
                            // A class missing its id gets a random UUID, which differs on every
                            // snapshot. Classes that fail isValid are dropped.
                            val validClass = ScheduleClass(
                                id = (classMap["id"] as? String) ?: UUID.randomUUID().toString(),
                                day = day,
                                start = start,
                                end = end,
                                subject = subjectName,
                                isBreak = classMap["esReceso"] as? Boolean ?: false,
                            ).takeIf(ScheduleClass::isValid)
                            if (validClass != null) {
                                classes.add(validClass)
                            }
                        }
                    }
                    // Classes are ordered by day index, then start string, then id, so (1,
                    // "10:00") comes before (2, "08:00").
                    val normalizedClasses = classes.sortedWith(
                        compareBy({ it.day.index }, { it.start }, { it.id }),
                    )
                    // A schedule with no valid classes is dropped.
                    if (normalizedClasses.isEmpty()) {
                        null
                    } else {
                        // A blank or missing name falls back to a default label. activeDays is a
                        // LinkedHashSet filled from the sorted classes, so it lists each day once,
                        // in ascending index order.
                        SharedSchedule(
                            id = id,
                            name = ((data["name"] as? String)?.trim())?.ifEmpty { null }
                                ?: "Horario compartido",
                            ownerUid = data["ownerUid"] as? String ?: "",
                            ownerName = data["ownerName"] as? String ?: "Integrante",
                            localScheduleId = data["localScheduleId"] as? String,
                            activeDays = normalizedClasses.mapTo(LinkedHashSet(), ScheduleClass::day),
                            classes = normalizedClasses,
                        )
                    }
                }
            }
            if (schedule != null) {
                list.add(schedule)
            }
        }
        // Uses the same name-then-id ordering as invitations, with names lowercased.
        val sorted = list.sortedWith(compareBy({ it.name.lowercase() }, { it.id }))
        callback.trySend(sorted)
    }
}
