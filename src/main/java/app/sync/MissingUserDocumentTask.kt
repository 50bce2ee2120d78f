package app.sync

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope

/**
 * Started when the signed-in user has no profile document: writes it from the account, so the
 * profile listener hears it next. A failure is reported through errorState. SessionCoroutine's kind 0
 * is that work.
 */
class MissingUserDocumentTask(
    private val owner: AuthRepository,
    private val user: FirebaseUser,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionCoroutine(kind, owner, user).invoke(scope)
    }
}
