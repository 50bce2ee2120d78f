package app.sync

import app.flow.p0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Producer block of the repository's callback flows: starts the listener work on the IO
// dispatcher and tears it down once the flow is closed.
class TaskSyncCoroutine<T>(
    private val repo: p0_2,
    private val state: AuthRepository,
    private val kind: Int
) : suspend (ProducerScope<T>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<T>) {
        val listenerRef = Ref.ObjectRef<Any?>()
        // The IO job stores its listener registration in listenerRef, so the close callback can
        // remove whatever the job registered and cancel the job.
        val job = CoroutineScope(Dispatchers.IO).launch(block = ListenerStarter(repo, listenerRef, scope, state, kind))
        // awaitClose keeps the producer suspended until the flow is cancelled or closed, and only
        // then runs the cleanup.
        scope.awaitClose(CancelAction(listenerRef, job, kind))
    }
}
