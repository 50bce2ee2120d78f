/*
 * Runs one of four suspend bodies picked by kind. The first calls a repository action and records
 * any non-cancellation failure. The second keeps a Firebase auth-state listener attached until its
 * producer channel closes. The third requests the quota endpoint and decodes the body into a quota
 * object. The fourth writes the current time into a state holder every 30 seconds, forever. Any
 * other kind falls through and returns Unit.
 */
package app.sync

import android.view.View
import app.data.dao.LambdaDispatcher
import app.camera.ScheduleServices
import app.scan.GeminiQuota
import app.scan.QuotaResponse
import app.schedule.ApiException
import app.schedule.ScheduleApiClient
import app.schedule.HttpResponse
import be.g
import be.h
import com.google.firebase.auth.FirebaseAuth
import com.belmelix.kronex.dev.R
import com.google.firebase.firestore.ListenerRegistration
import java.time.Clock
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import s1.*
import com.google.firebase.auth.FirebaseUser

// Several suspend lambdas merged into one class: [kind] selects the body,
// [first] and [second] hold the values it captured.
class SessionCoroutine(val kind: Int, val first: Any?, val second: Any?) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val repository = first as AuthRepository
                try {
                    repository.execute(ActionSuspendLambda(repository, second as FirebaseUser, null, 0))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Any other failure is mapped and stored, and the body still returns Unit
                    // normally.
                    repository.errorState.value = ErrorMapper.map(e)
                }
                return Unit
            }
            1 -> {
                val scope = arg as ProducerScope<Any?>
                val repository = first as AuthRepository
                val auth = repository.auth as FirebaseAuth
                // These holders start empty and are shared by the listener and the close action,
                // so both see the same registrations and job.
                val firstRef = Ref.ObjectRef<ListenerRegistration?>()
                val secondRef = Ref.ObjectRef<ListenerRegistration?>()
                val thirdRef = Ref.ObjectRef<Job?>()
                val listener = AuthStateHandler(firstRef, secondRef, thirdRef, scope, repository)
                auth.addAuthStateListener(listener)
                // Suspends until the channel is closed or cancelled, then runs the close action
                // with the auth instance and listener.
                scope.awaitClose(DeferredAction(thirdRef, firstRef, secondRef, auth, listener, 0))
                return Unit
            }
            14 -> {
                val fetch = second as ScheduleServices
                val client = fetch.apiClient
                // Joining an empty list always gives an empty string, so the transform never runs
                // and ifEmpty below passes null as the query.
                val query = emptyList<Any?>().joinToString("&", transform = LambdaDispatcher(client, 1) as (Any?) -> CharSequence)
                val rawResponse = client.execute(
                    "GET",
                    "v1/gemini/quota",
                    query.ifEmpty { null },
                    null,
                    20_000,
                    false
                ) as HttpResponse
                // A decode failure is wrapped in ApiException with code 2 and keeps the cause.
                val result = runCatching {
                    fetch.json.decodeFromString(QuotaResponse.serializer(), rawResponse.body).quota
                }
                val error = result.exceptionOrNull()
                if (error != null) throw ApiException(2, error)
                // A successful decode with a null quota also fails, with code 2 and no cause.
                val quota = result.getOrNull() as GeminiQuota? ?: throw ApiException(2, null)
                return quota
            }
            26 -> {
                val ticker = first as Clock
                val state = second as s1.s0_2<Any?>
                // The loop never exits on its own. It ends only when cancellation reaches delay,
                // so updates land at 0 s, 30 s, 60 s and so on.
                while (true) {
                    state.value = LocalDateTime.now(ticker)
                    delay(30000L)
                }
            }
        }
        // The library kinds are in SessionCoroutineLibrary.
        return Unit
    }
}
