package app.sync

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.UserProfile
import app.schedule2.ScheduleRepository
import h5.b_2
import h5.c_2
import h5.y_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.main.ScheduleViewModel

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

// Updates the display name on the user document and, if the user is in a group, on the group's member profile.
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
}

// Reads the stored data and its version; on corruption the current data is written back.
fun y_2.readDataBlock(newData: Ref.ObjectRef<Any?>, version: Ref.IntRef): suspend () -> Unit = {
    try {
        newData.element = j()
        // Read after the data, so a failure here still leaves newData set for the catch below.
        version.element = h().a()
    } catch (exception: b_2) {
        // newData keeps whatever was assigned before the failure, its prior value if j() threw.
        version.element = k(newData.element, true)
    }
}

/**
 * Runs transform in the caller's context and returns its result whether or not anything is
 * written.
 */
fun y_2.updateDataBlock(
    callerContext: CoroutineContext,
    transform: suspend (Any?) -> Any?,
): suspend () -> Any? = {
    val state = y_2.g(this, true) as c_2
    val newData = withContext(callerContext) { transform(state.b) }
    if ((state.b?.hashCode() ?: 0) != state.c) {
        // A changed hash means transform altered state.b in place instead of returning a new
        // value; null counts as hash 0.
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    if (state.b != newData) {
        // An equal result skips the write entirely.
        k(newData, true)
    }
    newData
}

/**
 * Fails before any Firebase call when firebase is null; developmentTask receives the arguments as
 * second, third, first.
 */
fun ScheduleViewModel.developmentBlock(first: String, second: String, third: String): suspend () -> Unit = {
    val repository = firebase ?: throw IllegalArgumentException("Firebase Development no está configurado.")
    repository.runFirebase(repository.developmentTask(second, third, first))
}

/**
 * The saved copy keeps sharedScheduleId, so sharing again merges into the same group document.
 */
fun ScheduleViewModel.shareScheduleBlock(scheduleId: String): suspend () -> Unit = {
    val profile = uiState.value.profile
        ?: throw IllegalArgumentException("Inicia sesión y únete a un grupo para compartir horarios.")
    if (profile.groupId == null) {
        // Checked here so a missing group gives the same message as a missing profile.
        throw IllegalArgumentException("Inicia sesión y únete a un grupo para compartir horarios.")
    }
    val schedule = uiState.value.schedules.firstOrNull { it.id == scheduleId }
        ?: throw IllegalStateException("El horario no está disponible.")
    val repository = requireNotNull(firebase)
    val sharedScheduleId = repository.runFirebase(repository.shareScheduleBlock(profile, schedule))
    (scheduleStore as ScheduleRepository).saveSchedule(
        schedule.copy(sharedScheduleId = sharedScheduleId, sharedGroupId = profile.groupId),
    )
}
