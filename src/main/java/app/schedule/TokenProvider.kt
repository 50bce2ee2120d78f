/*
 * Supplies the two tokens ScheduleApiClient attaches to requests: mode 0 reads the signed-in
 * user's Firebase ID token, and any other mode reads a Firebase App Check token. The companion
 * holds one shared instance of each mode. Both paths await the SDK task, and forceRefresh is
 * passed straight to the SDK.
 */
package app.schedule

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

internal class TokenProvider(
    private val mode: Int,
) {
    suspend fun fetchToken(forceRefresh: Boolean): String {
        return when (mode) {
            0 -> fetchAuthToken(forceRefresh)
            else -> fetchAppCheckToken(forceRefresh)
        }
    }

    private suspend fun fetchAuthToken(forceRefresh: Boolean): String {
        val user =
            FirebaseAuth.getInstance()
                .currentUser ?: throw ApiException(1)
        val task = user.getIdToken(forceRefresh)
            ?: throw ApiException(1)
        // A missing user, a missing task or a null token all throw the same ApiException(1).
        return task.await()?.token ?: throw ApiException(1)
    }

    private suspend fun fetchAppCheckToken(forceRefresh: Boolean): String {
        val task =
            FirebaseAppCheck.getInstance().getAppCheckToken(forceRefresh)
        val token =
            task.await().token!!
        if (token.isBlank()) {
            throw ApiException(0)
        }
        return token
    }

    companion object {
        val AUTH_TOKEN: TokenProvider = TokenProvider(0)
        val APP_CHECK_TOKEN: TokenProvider = TokenProvider(1)
    }
}
