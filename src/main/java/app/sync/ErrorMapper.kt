/*
 * Maps a Throwable to an AppException in one when, whose branches are tested top to bottom:
 * Firestore codes, then Firebase Auth exception types, then the app's own precondition failures
 * and I/O. AuthRepository.execute calls map for every failure except cancellation and throws what
 * it returns.
 */
package app.sync

import app.schedule.ApiException
import app.schedule.AppException
import app.schedule.PermissionDeniedException
import app.schedule.ResourceGoneException
import app.schedule.WrappedException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.firestore.FirebaseFirestoreException
import java.io.IOException

/**
 * Turns a failure of Firebase, the network or a precondition into the AppException whose message
 * the screen shows. An AppException passes through unchanged.
 */
object ErrorMapper {
    /**
     * Anything no branch matches ends as ApiException(8, error), keeping the original as its
     * cause.
     */
    fun map(error: Throwable): AppException = when (error) {
        is AppException -> error
        is FirebaseFirestoreException -> when (error.code) {
            // Only these four Firestore codes get their own exception, and none of them keeps the
            // Firestore error as a cause; only the else branch below does.
            FirebaseFirestoreException.Code.PERMISSION_DENIED -> PermissionDeniedException()
            FirebaseFirestoreException.Code.NOT_FOUND -> ResourceGoneException()
            FirebaseFirestoreException.Code.UNAUTHENTICATED -> ApiException(1)
            FirebaseFirestoreException.Code.UNAVAILABLE -> ApiException(11)
            else -> ApiException(8, error)
        }
        is FirebaseAuthUserCollisionException -> WrappedException("Ya existe una cuenta con ese correo.", error)
        is FirebaseAuthWeakPasswordException -> WrappedException("La contraseña debe tener al menos 6 caracteres.", error)
        is FirebaseAuthInvalidCredentialsException -> if (error.errorCode == "ERROR_INVALID_EMAIL") {
            // Firebase reports a malformed address under the error code ERROR_INVALID_EMAIL; every
            // other code gets the combined message below.
            WrappedException("Escribe un correo válido.", error)
        } else {
            WrappedException("El correo o la contraseña no son correctos.", error)
        }
        is FirebaseAuthInvalidUserException -> ApiException(1)
        // The app's own checks (require, check) carry their message for the screen.
        is IllegalArgumentException, is IllegalStateException ->
            WrappedException(error.message ?: "No se pudo completar la operación.", error)
        is IOException -> ApiException(11)
        else -> ApiException(8, error)
    }
}
