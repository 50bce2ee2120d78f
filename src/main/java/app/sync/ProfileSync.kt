/*
 * Drives a ProfileListener from the profile state flow, so each profile emission re-targets the
 * Firestore listener.
 */
package app.sync

import com.google.firebase.firestore.ListenerRegistration
import com.belmelix.model.UserProfile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.StateFlow

suspend fun collectProfiles(
    profileFlow: StateFlow<UserProfile?>,
    listenerRef: Ref.ObjectRef<ListenerRegistration?>,
    sink: ProducerScope<List<Any>>,
    repository: AuthRepository,
    kind: Int,
) {
    // This suspends until the collecting coroutine is cancelled, because a StateFlow never
    // completes.
    profileFlow.collect(ProfileListener(listenerRef, sink, repository, kind))
}
