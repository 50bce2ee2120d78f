package app.sync

import aa.g0_2
import ba.a0_2
import ba.e_2
import com.google.android.gms.common.internal.f0_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * Path is groups/{groupId}/tasks/{taskId}; await suspends until the task ends and rethrows its
 * failure.
 */
suspend fun deleteGroupTask(owner: AuthRepository, groupId: String, taskId: String): Any? {
    return (owner.firestore as FirebaseFirestore).a("groups")
        .c(groupId)
        .c("tasks")
        .c(taskId)
        .d()
        .await()
}

/**
 * Inicia sesión con correo y contraseña y completa el perfil del usuario autenticado.
 */
suspend fun signInAndProvideContent(owner: AuthRepository, email: String, password: String) {
    val firebaseAuth = owner.auth as FirebaseAuth
    f0_2.d(email)
    f0_2.d(password)
    val authTag = firebaseAuth.i
    // Throws IllegalArgumentException if sign-in yields no user.
    val user = requireNotNull(
        (g0_2(firebaseAuth, email, false, null, password, authTag)
            .J(firebaseAuth, authTag, firebaseAuth.l)
            .await() as a0_2).a
    )
    // The name comes from the signed-in user, not from the caller.
    owner.completeProfile(user, (user as e_2).b.c)
}

/**
 * Same shape as deleteGroupTask, under sharedSchedules.
 */
suspend fun deleteSharedSchedule(owner: AuthRepository, groupId: String, scheduleId: String): Any? {
    return (owner.firestore as FirebaseFirestore).a("groups")
        .c(groupId)
        .c("sharedSchedules")
        .c(scheduleId)
        .d()
        .await()
}
