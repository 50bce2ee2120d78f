/*
 * Keeps one Firestore snapshot listener at a time in step with the current user profile. Each new
 * profile value first removes the registration held in the shared reference. It then either pushes
 * an empty list into the producer or attaches a new query whose listener feeds that same producer.
 * The kind chooses the query: pending invitations, group tasks or exams, or shared schedules.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.belmelix.model.UserProfile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** Replaces the active Firestore listener each time the user profile changes. */
class ProfileListener(
    private val listenerRef: Ref.ObjectRef<ListenerRegistration?>,
    private val sink: ProducerScope<List<Any>>,
    private val repository: AuthRepository,
    private val kind: Int,
) : FlowCollector<UserProfile?> {

    override suspend fun emit(value: UserProfile?) {
        // Removing first means a profile change never leaves the old query feeding the sink
        // alongside the new one.
        listenerRef.element?.remove()
        when (kind) {
            0 -> {
                // Invitations are watched only for a present profile without a group, so a user
                // already in a group gets an empty list.
                if (value == null || value.groupId != null) {
                    sink.trySend(emptyList<Any>())
                } else {
                    listenerRef.element = (repository.firestore as FirebaseFirestore)
                        .collection("groupInvitations")
                        .whereEqualTo("targetUid", value.uid)
                        .whereEqualTo("status", "pending")
                        .addSnapshotListener(SnapshotHandler(repository, sink, 0))
                }
            }
            // Kind 1 reads the group's tasks subcollection and kind 3 its exams, and both go
            // through the same tasks listener.
            1, 3 -> {
                val groupId = value?.groupId
                if (groupId == null) {
                    sink.trySend(emptyList<Any>())
                } else {
                    listenerRef.element = (repository.firestore as FirebaseFirestore)
                        .collection("groups")
                        .document(groupId)
                        .collection(if (kind == 1) "tasks" else "exams")
                        .addSnapshotListener(
                            TasksSnapshotListener(
                                repository,
                                sink,
                                groupId,
                            ),
                        )
                }
            }
            else -> {
                // Any other kind watches the group's shared schedules.
                val groupId = value?.groupId
                if (groupId == null) {
                    sink.trySend(emptyList<Any>())
                } else {
                    // SnapshotHandler mode 1 parses these documents as shared schedules.
                    listenerRef.element = (repository.firestore as FirebaseFirestore)
                        .collection("groups")
                        .document(groupId)
                        .collection("sharedSchedules")
                        .addSnapshotListener(SnapshotHandler(repository, sink, 1))
                }
            }
        }
    }
}
