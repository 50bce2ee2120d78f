package app.sync

import app.data.dao.DatabaseSession
import app.flow.p0_2
import app.schedule.HttpResponse
import app.schedule.ScheduleApiClient
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.GroupInvitation
import com.belmelix.model.SharedSchedule
import com.belmelix.model.TaskPriority
import com.belmelix.model.TaskStatus
import com.belmelix.model.UserProfile
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The account and its study group: Firebase Auth for the account, Firestore for the profile
 * (users/{uid}) and the group's tasks and shared schedules, and the app's backend for the group
 * operations that change who belongs. AppContainer creates it and sets its parts.
 */
class AuthRepository {
    lateinit var client: ScheduleApiClient
    lateinit var authTokenProvider: DatabaseSession
    lateinit var auth: FirebaseAuth
    lateinit var firestore: FirebaseFirestore

    /** The last failure of a listener or a background step, for the screen to show. */
    val errorState = MutableStateFlow<Throwable?>(null)

    /**
     * The signed-in user's profile with their group, null while signed out: the auth state, then
     * the user's document and their group's, as SessionCoroutine's kind 1 follows them.
     */
    val currentUser: Flow<UserProfile?> = callbackFlow { SessionCoroutine(1, this@AuthRepository, null)(this) }

    /** Runs a Firebase or backend step; its failure comes out as the AppException to show. */
    suspend fun <T> execute(block: suspend () -> T): T {
        authTokenProvider.ensureReady()
        return try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            throw ErrorMapper.map(error)
        }
    }

    /** Names the account and writes its profile document; the group it may belong to is kept. */
    suspend fun completeProfile(user: FirebaseUser, displayName: String?) {
        val name = displayName?.trim()?.takeIf { it.isNotEmpty() } ?: "Estudiante"
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build()).await()
        firestore.collection("users").document(user.uid).set(
            mapOf("displayName" to name, "email" to user.email, "updatedAt" to FieldValue.serverTimestamp()),
            SetOptions.merge(),
        ).await()
    }

    /** Takes in a signed-in account: the first time, its profile document is written. */
    suspend fun accept(user: FirebaseUser, uid: String) {
        if (!firestore.collection("users").document(uid).get().await().exists()) {
            completeProfile(user, user.displayName)
        }
    }

    /** The sign-up step: the account with its profile, undone when the profile cannot be written. */
    fun developmentTask(email: String, password: String, displayName: String): suspend () -> Unit = {
        createAccountAndProfile(this, email, password, displayName)
    }

    fun signOut() {
        auth.signOut()
    }

    /** A group operation of the backend; every field is sent as a string, with a new operation id. */
    suspend fun postJson(path: String, fields: Map<String, String>): HttpResponse =
        client.postOperation(path, JsonObject(fields.mapValues { JsonPrimitive(it.value) }), UUID.randomUUID().toString(), null)

    /** Pending invitations of a signed-in user without a group. */
    fun observeGroups(profile: p0_2): Flow<List<GroupInvitation>> = callbackFlow(TaskSyncCoroutine(profile, this, 0))

    /** The tasks of the user's group. */
    fun observeGroupTasks(profile: p0_2): Flow<List<AcademicTask>> = callbackFlow(TaskSyncCoroutine(profile, this, 1))

    /** The schedules shared with the user's group. */
    fun observeSharedSchedules(profile: p0_2): Flow<List<SharedSchedule>> = callbackFlow(TaskSyncCoroutine(profile, this, 2))

    /** The exams of the user's group (groups/{id}/exams), read in the fields of its tasks. */
    fun observeGroupExams(profile: p0_2): Flow<List<AcademicExam>> = callbackFlow(TaskSyncCoroutine<List<AcademicTask>>(profile, this, 3))
        .map { tasks -> tasks.map { AcademicExam(it.id, it.title, it.subject, it.dueAt, it.scheduleId, it.includesTime) } }

    /**
     * Writes a group task in the fields TasksSnapshotListener reads; [isNew] creates it under a new
     * id with its author, otherwise its revision goes up by one.
     */
    suspend fun saveGroupTask(task: AcademicTask, isNew: Boolean, displayName: String) {
        val user = auth.currentUser ?: throw IllegalArgumentException("Inicia sesión para guardar una tarea grupal.")
        val groupId = task.groupId ?: throw IllegalArgumentException("La tarea no pertenece a un grupo.")
        val tasks = firestore.collection("groups").document(groupId).collection("tasks")
        val document = if (isNew) tasks.document() else tasks.document(requireNotNull(task.remoteId))
        val dueAt = LocalDateTime.parse(task.dueAt).atZone(ZoneId.systemDefault()).toInstant()
        val fields = mutableMapOf<String, Any?>(
            "titulo" to task.title.trim(),
            "materiaNombre" to task.subject.trim(),
            "fecha" to Timestamp(Date.from(dueAt)),
            "estado" to when (task.status) {
                TaskStatus.COMPLETED -> "terminada"
                TaskStatus.IN_PROGRESS -> "enProgreso"
                else -> "pendiente"
            },
            "prioridad" to when (task.priority) {
                TaskPriority.HIGH -> "alta"
                TaskPriority.LOW -> "baja"
                else -> "media"
            },
            "incluyeHoraLimite" to task.includesTime,
            "pasos" to task.checklist.map { mapOf("id" to it.id, "titulo" to it.title, "completado" to it.completed) },
            "scheduleId" to task.scheduleId,
            "revision" to task.revision + 1,
            "updatedAt" to FieldValue.serverTimestamp(),
        )
        if (isNew) {
            fields["createdByUid"] = user.uid
            fields["createdByName"] = displayName
            fields["createdAt"] = FieldValue.serverTimestamp()
        }
        document.set(fields, SetOptions.merge()).await()
    }
}
