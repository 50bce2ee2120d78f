package app.sync

import aa.j0_2
import aa.k0_2
import app.schedule.ApiException
import ba.a0_2
import ba.e_2
import com.google.android.gms.common.internal.f0_2
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import q9.f_2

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
    val createTask = j0_2(auth, email, password, 1).J(auth, auth.i, auth.m)
    // Throws IllegalArgumentException if the creation result carries no user.
    val user = requireNotNull((createTask.await() as a0_2).a)

    try {
        owner.completeProfile(user, displayName)
    } catch (error: Throwable) {
        // Any failure while deleting becomes false, so the profile error still reaches the caller.
        val deleted = runCatching {
            val userAuth = FirebaseAuth.getInstance(f_2.e((user as e_2).c))
            userAuth.e.zza(user, k0_2(userAuth, user)).await()
            true
        }.getOrDefault(false)
        (owner.auth as FirebaseAuth).c()
        // The message depends on whether the account still exists; the profile error is kept as
        // the cause.
        throw ApiException(
            if (deleted) "No pudimos crear la cuenta. Int\u00e9ntalo nuevamente."
            else "La cuenta se cre\u00f3, pero falta completar el perfil. Inicia sesi\u00f3n nuevamente para repararlo.",
            error
        )
    }
}
