package app.sync

import app.schedule.ApiException
import com.google.android.gms.common.internal.f0_2
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/**
 * Crea la cuenta y completa su perfil de usuario.
 *
 * Si el perfil no se puede completar, se intenta borrar la cuenta recién creada,
 * se cierra la sesión y se lanza el error con un mensaje según el resultado del borrado.
 */
suspend fun createAccountAndProfile(
    owner: AuthRepository,
    email: String,
    password: String,
    displayName: String
) {
    val auth = owner.auth as FirebaseAuth
    f0_2.d(email)
    f0_2.d(password)
    val createTask = auth.createUserWithEmailAndPassword(email, password)
    // Throws IllegalArgumentException if the creation result carries no user.
    val user = requireNotNull(createTask.await().user)

    try {
        owner.completeProfile(user, displayName)
    } catch (error: Throwable) {
        // Any failure while deleting becomes false, so the profile error still reaches the caller.
        val deleted = runCatching {
            user.delete().await()
            true
        }.getOrDefault(false)
        (owner.auth as FirebaseAuth).signOut()
        // The message depends on whether the account still exists; the profile error is kept as
        // the cause.
        throw ApiException(
            if (deleted) "No pudimos crear la cuenta. Int\u00e9ntalo nuevamente."
            else "La cuenta se cre\u00f3, pero falta completar el perfil. Inicia sesi\u00f3n nuevamente para repararlo.",
            error
        )
    }
}
