/*
 * Two chained Firestore document listeners build the signed-in user's profile. The user-document
 * listener reads the display name and group id, then either sends a profile without group data or
 * replaces the group listener with one on that group's document. The group listener sends a full
 * profile with members on every change. Both write Firestore errors to the repository's error
 * state instead of the channel. A missing user document starts a background task, with the job
 * held in the shared reference so only one runs at a time.
 */
package app.sync

import app.schedule.ResourceGoneException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.belmelix.model.GroupMember
import com.belmelix.model.UserProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class UserSnapshotListener(
    private val owner: AuthRepository,
    private val taskListener: Ref.ObjectRef<Job?>,
    private val scope: ProducerScope<UserProfile?>,
    private val user: FirebaseUser,
    private val groupsListener: Ref.ObjectRef<ListenerRegistration?>
) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            // The mapped error goes to the error state and no profile is sent for this event.
            owner.errorState.value = ErrorMapper.map(error)
            return
        }
        if (value != null && value.exists()) {
            val data = value.data
            // The name falls back from the document field to the auth account's name and then to
            // "Estudiante"; a non-string field counts as absent.
            val displayName = data?.get("displayName") as? String
                ?: user.displayName
                ?: "Estudiante"
            val groupId = data?.get("groupId") as? String
            // The old group listener is removed on every user-document change, so a changed or
            // cleared groupId never leaves a listener on the previous group.
            groupsListener.element?.remove()
            if (groupId == null) {
                val profile = UserProfile(
                    uid = user.uid,
                    email = user.email ?: "",
                    displayName = displayName
                )
                scope.trySend(profile)
            } else {
                groupsListener.element = (owner.firestore as FirebaseFirestore)
                    .collection("groups")
                    .document(groupId)
                    .addSnapshotListener(GroupsSnapshotListener(owner, scope, user, displayName, groupId))
            }
        } else {
            // No user document yet: start the background task unless one is already running.
            val job = taskListener.element
            // A job that finished or was cancelled is replaced; an active one is left alone, so
            // repeated empty snapshots don't launch duplicate tasks.
            if (job == null || !job.isActive) {
                taskListener.element = scope.launch(block = MissingUserDocumentTask(owner, user, 0))
            }
        }
    }
}

class GroupsSnapshotListener(
    private val owner: AuthRepository,
    private val scope: ProducerScope<UserProfile?>,
    private val user: FirebaseUser,
    private val displayName: String,
    private val groupId: String
) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            owner.errorState.value = ErrorMapper.map(error)
            return
        }
        val snap = value
        // A deleted or absent group document reports ResourceGoneException and sends nothing.
        if (snap == null || !snap.exists()) {
            owner.errorState.value = ResourceGoneException()
            return
        }
        val ownerUid = snap.getString("ownerUid")
        val uid = user.uid
        val email = user.email ?: ""
        val code = snap.getString("code")
        val name = snap.getString("name")
        // isOwner is false when ownerUid is absent, because the user's uid is compared to null.
        val isOwner = ownerUid == user.uid
        val mIdsRaw = snap.get(FieldPath.of("memberIds")) as? List<*>
        val profilesRaw = snap.get(FieldPath.of("memberProfiles")) as? Map<*, *>
        // Only non-blank strings are kept, and duplicates are dropped in first-seen order; e.g.
        // ["a", "", 5, "a", "b"] gives ["a", "b"].
        val mIds = (mIdsRaw ?: emptyList<Any?>())
            .filterIsInstance<String>()
            .filter { !it.isBlank() }
            .distinct()
        val members = mIds.map { mid ->
            val prof = profilesRaw?.get(mid) as? Map<*, *>
            val rawName = prof?.get("displayName") as? String
            // A missing, non-string or blank profile name becomes "Integrante"; other names are
            // trimmed.
            val display = rawName?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?: "Integrante"
            GroupMember(mid, display, isOwner = mid == ownerUid)
        }
        val profile = UserProfile(
            uid = uid,
            email = email,
            displayName = displayName,
            groupId = groupId,
            groupCode = code,
            groupName = name,
            isGroupOwner = isOwner,
            groupMembers = members
        )
        scope.trySend(profile)
    }
}
