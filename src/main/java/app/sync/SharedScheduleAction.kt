package app.sync

import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.UserProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.tasks.await

/**
 * Publishes a schedule to the user's group (shareScheduleBlock) and returns its shared id; the
 * step the view model runs through AuthRepository.execute.
 */
class SharedScheduleAction(
    private val profile: UserProfile,
    private val repository: AuthRepository,
    private val schedule: Schedule,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> String {
    override suspend fun invoke(): String = repository.shareScheduleBlock(profile, schedule)()
}

// Publishes the schedule under the user's group and returns the shared schedule id.
fun AuthRepository.shareScheduleBlock(
    profile: UserProfile,
    schedule: Schedule,
): suspend () -> String = {
    val groupId = profile.groupId ?: throw IllegalArgumentException("Únete a un grupo para compartir horarios.")
    val user = requireNotNull(auth.currentUser)
    val sharedScheduleId = schedule.sharedScheduleId ?: schedule.id
    val document = firestore.collection("groups").document(groupId)
        .collection("sharedSchedules").document(sharedScheduleId)
    val days = AcademicDay.entries.map { day ->
        mapOf(
            "index" to day.index,
            "classes" to schedule.classes
                .filter { it.day == day }
                .sortedBy { it.start }
                .map { scheduleClass ->
                    mapOf(
                        "id" to scheduleClass.id,
                        "horaInicio" to scheduleClass.start,
                        "horaFin" to scheduleClass.end,
                        "materiaNombre" to scheduleClass.subject,
                        "esReceso" to scheduleClass.isBreak,
                    )
                },
        )
    }
    val timestamp = FieldValue.serverTimestamp()
    document.set(
        hashMapOf(
            "name" to schedule.name.trim(),
            "ownerUid" to user.uid,
            "ownerName" to profile.displayName,
            "localScheduleId" to schedule.id,
            "days" to days,
            "createdAt" to timestamp,
            "updatedAt" to timestamp,
        ),
        SetOptions.merge(),
    ).await()
    sharedScheduleId
}

// Updates the display name on the user document and, if the user is in a group, on the group's member profile,
// then on the account, from which the next sign-in writes the profile again.
fun AuthRepository.updateDisplayNameBlock(displayName: String): suspend () -> Void? = {
    val user = auth.currentUser ?: throw IllegalArgumentException("Inicia sesión para actualizar tu nombre.")
    val userDocument = firestore.collection("users").document(user.uid)
    val groupId = userDocument.get().await().getString("groupId")
    val batch = firestore.batch()
    val timestamp = FieldValue.serverTimestamp()
    batch.update(userDocument, mapOf("displayName" to displayName.trim(), "updatedAt" to timestamp))
    if (groupId != null && !groupId.isBlank()) {
        // Only a non-blank groupId read from the stored user document counts as membership;
        // otherwise only the user document changes.
        val groupDocument = firestore.collection("groups").document(groupId)
        // The dotted path sets just this member's displayName inside memberProfiles. Both updates
        // share one batch, so the commit fails and neither applies if the group document is
        // missing.
        batch.update(
            groupDocument,
            mapOf("memberProfiles." + user.uid + ".displayName" to displayName, "updatedAt" to timestamp),
        )
    }
    batch.commit().await()
    user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(displayName.trim()).build()).await()
}
