package app.sync

import app.flow.p0_2
import com.google.firebase.firestore.ListenerRegistration
import com.belmelix.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

/**
 * Body of the IO job that TaskSyncCoroutine starts: follows the profile and keeps the listener of
 * [kind] (0 invitations, 1 group tasks, 3 group exams, else shared schedules) in [listenerRef].
 */
class ListenerStarter<T>(
    private val profileFlow: p0_2,
    private val listenerRef: Ref.ObjectRef<Any?>,
    private val sink: ProducerScope<T>,
    private val repository: AuthRepository,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        collectProfiles(
            profileFlow as? StateFlow<UserProfile?> ?: profileFlow.stateIn(scope),
            listenerRef as Ref.ObjectRef<ListenerRegistration?>,
            sink as ProducerScope<List<Any>>,
            repository,
            kind,
        )
    }
}
