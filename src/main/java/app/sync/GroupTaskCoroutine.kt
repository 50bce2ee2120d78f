package app.sync

import com.google.android.gms.common.internal.f0_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.tasks.await

/**
 * The account and group steps that the screens hand to AuthRepository.execute: kind 0 deletes a
 * group task, 1 signs in with e-mail and password, any other deletes a shared schedule.
 */
class GroupTaskCoroutine(
    private val owner: AuthRepository,
    private val first: String,
    private val second: String,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> deleteGroupTask(owner, first, second)
        1 -> signInAndProvideContent(owner, first, second)
        else -> deleteSharedSchedule(owner, first, second)
    }
}

/**
 * Path is groups/{groupId}/tasks/{taskId}; await suspends until the task ends and rethrows its
 * failure.
 */
suspend fun deleteGroupTask(owner: AuthRepository, groupId: String, taskId: String): Any? {
    return (owner.firestore as FirebaseFirestore).collection("groups")
        .document(groupId)
        .collection("tasks")
        .document(taskId)
        .delete()
        .await()
}

/**
 * Inicia sesión con correo y contraseña y completa el perfil del usuario autenticado.
 */
suspend fun signInAndProvideContent(owner: AuthRepository, email: String, password: String) {
    val firebaseAuth = owner.auth as FirebaseAuth
    f0_2.d(email)
    f0_2.d(password)
    // Throws IllegalArgumentException if sign-in yields no user.
    val user = requireNotNull(
        firebaseAuth.signInWithEmailAndPassword(email, password)
            .await().user
    )
    // The name comes from the signed-in user, not from the caller.
    owner.completeProfile(user, user.displayName)
}

/**
 * Same shape as deleteGroupTask, under sharedSchedules.
 */
suspend fun deleteSharedSchedule(owner: AuthRepository, groupId: String, scheduleId: String): Any? {
    return (owner.firestore as FirebaseFirestore).collection("groups")
        .document(groupId)
        .collection("sharedSchedules")
        .document(scheduleId)
        .delete()
        .await()
}
