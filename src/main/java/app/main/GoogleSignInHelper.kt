/*
 * Gets a Google ID token string for the given activity through the Credential Manager, with a
 * one-option request built from the web client ID resource. Exceptions thrown inside the
 * credential call leave as one of two types: a CancellationException when the user cancels, or a
 * WrappedException with a Spanish user-facing message.
 */
package app.main

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.schedule.WrappedException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.belmelix.kronex.dev.R
import java.util.concurrent.CancellationException

/**
 * Requests a Google ID token through the Credential Manager.
 */
internal object GoogleSignInHelper {
    suspend fun signIn(activity: Activity): String {
        val serverClientId = activity.getString(R.string.default_web_client_id)
        // An empty client ID fails here with IllegalArgumentException, before the try, so it is
        // not turned into a WrappedException.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
        val googleIdOption = h9.a_2(serverClientId)
        val request = GetCredentialRequest(listOf(googleIdOption))
        try {
            val result = CredentialManager.create(activity).getCredential(
                context = activity,
                request = request,
            )
            val credential = result.credential
            // Only a custom credential of the Google ID token type is accepted; any other
            // credential is rejected with a WrappedException.
            if (credential !is CustomCredential ||
                credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                throw WrappedException("Google no devolvió una cuenta compatible.", null)
            }
            return GoogleIdTokenCredential.createFrom(credential.data).idToken
        } catch (error: GetCredentialCancellationException) {
            // The user's cancellation becomes a CancellationException with the original as its
            // cause, so callers can treat it as an abort rather than an error.
            throw CancellationException("El usuario canceló Google Sign-In.").apply { initCause(error) }
        } catch (error: CancellationException) {
            // These catches must stay above the broad Exception catch, or it would rewrap them.
            throw error
        } catch (error: GetCredentialException) {
            throw WrappedException("No pudimos iniciar sesión con Google.", null)
        } catch (error: WrappedException) {
            // The WrappedException thrown for an incompatible credential passes through with its
            // message unchanged.
            throw error
        } catch (error: Exception) {
            // Any other exception, such as one from parsing the credential data, gets a generic
            // validation message and keeps no cause.
            throw WrappedException("No pudimos validar la cuenta de Google.", null)
        }
    }
}
