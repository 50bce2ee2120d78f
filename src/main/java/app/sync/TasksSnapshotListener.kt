/*
 * Turns each query snapshot of a group's task documents into AcademicTask values and sends the
 * list to the tasks channel, sorted by title and then subject. Document fields have Spanish names,
 * and the status and priority strings map to enums with defaults. Errors are written to the
 * repository's error state; only permission-denied and resource-gone errors also send an empty
 * list.
 */
package app.sync

import app.schedule.PermissionDeniedException
import app.schedule.ResourceGoneException
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.belmelix.model.AcademicTask
import com.belmelix.model.ChecklistItem
import com.belmelix.model.TaskPriority
import com.belmelix.model.TaskStatus
import java.time.ZoneId
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.channels.ProducerScope

class TasksSnapshotListener(
    private val holder: AuthRepository,
    private val channel: ProducerScope<List<AcademicTask>>,
    private val groupId: String
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        val snapshot: QuerySnapshot? = value
        val scope: ProducerScope<List<AcademicTask>> = channel
        if (error != null) {
            val mapped = ErrorMapper.map(error)
            holder.errorState.value = mapped
            // For these two error kinds an empty list is sent, so the channel's latest value no
            // longer holds earlier tasks; other errors send nothing.
            if (mapped is PermissionDeniedException || mapped is ResourceGoneException) {
                scope.trySend(emptyList())
            }
            return
        }
        val docs = snapshot?.documents ?: emptyList()
        val tasks = ArrayList<AcademicTask>()
        for (doc in docs) {
            val id = doc.id
            // Documents without a due date are skipped.
            val ts = doc.getTimestamp("fecha") ?: continue
            val title = doc.getString("titulo") ?: ""
            val subject = doc.getString("materiaNombre") ?: ""
            // Epoch millis, e.g. 1700000000 s and 500000000 ns give 1700000000500 ms; precision
            // below a millisecond is truncated.
            val millis = ts.seconds * 1000 + ts.nanoseconds / 1_000_000
            // The due date becomes the local date-time in the device's default zone, as ISO-8601
            // text with no offset, so the same timestamp reads differently across zones.
            val dateTime = Date(millis).toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .toString()
            // An unknown or missing estado defaults to PENDING, and prioridad below defaults to
            // MEDIUM.
            val status = when (doc.getString("estado")) {
                "terminada" -> TaskStatus.COMPLETED
                "enProgreso" -> TaskStatus.IN_PROGRESS
                else -> TaskStatus.PENDING
            }
            val priority = when (doc.getString("prioridad")) {
                "alta" -> TaskPriority.HIGH
                "baja" -> TaskPriority.LOW
                else -> TaskPriority.MEDIUM
            }
            // A missing incluyeHoraLimite counts as false.
            val includes = doc.get("incluyeHoraLimite", Boolean::class.javaObjectType) ?: false
            val stepsField = doc.get(FieldPath.of("pasos"))
            val checklist = ArrayList<ChecklistItem>()
            if (stepsField is List<*>) {
                for (s in stepsField) {
                    val map = s as? Map<*, *>
                    // Entries need to be a map with a string titulo or they are skipped. An absent
                    // id gets a fresh random UUID, which differs on each snapshot, and completado
                    // defaults to false.
                    val item = if (map != null && map["titulo"] as? String != null) {
                        ChecklistItem(
                            id = (map["id"] as? String) ?: UUID.randomUUID().toString(),
                            title = map["titulo"] as String,
                            completed = (map["completado"] as? Boolean) ?: false
                        )
                    } else null
                    if (item != null) checklist.add(item)
                }
            }
            val scheduleId = doc.getString("scheduleId")
            // Any numeric revision is narrowed to Int through Long; an absent revision becomes 0.
            val docRevision = (doc.get("revision", Number::class.java))?.toLong()?.toInt()
            val revision = docRevision ?: 0
            val createdBy = doc.getString("createdByUid")
            val createdByName = doc.getString("createdByName")
            tasks.add(
                AcademicTask(
                    id = "group-$id",
                    title = title,
                    subject = subject,
                    dueAt = dateTime,
                    scheduleId = scheduleId,
                    status = status,
                    priority = priority,
                    includesTime = includes,
                    checklist = checklist,
                    groupId = groupId,
                    remoteId = id,
                    revision = revision,
                    createdByUid = createdBy,
                    createdByName = createdByName
                )
            )
        }
        // The stable sort gives a fixed order by title and then subject whatever the query order;
        // tasks equal on both keep their document order.
        val sorted = tasks.sortedWith(compareBy<AcademicTask>({ it.title }, { it.subject }))
        scope.trySend(sorted)
    }
}
