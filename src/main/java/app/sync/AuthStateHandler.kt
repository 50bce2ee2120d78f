/*
 * Reacts to each sign-in change by tearing down the previous user-document, group-document and
 * background-task listeners. It then sends null to the profile channel when no one is signed in,
 * or attaches a snapshot listener on the signed-in user's document and stores that registration in
 * the shared reference.
 */
package app.sync

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.belmelix.model.UserProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

class AuthStateHandler(
    private val userListener: Ref.ObjectRef<ListenerRegistration?>,
    private val groupsListener: Ref.ObjectRef<ListenerRegistration?>,
    private val taskListener: Ref.ObjectRef<Job?>,
    private val scope: ProducerScope<UserProfile?>,
    private val owner: AuthRepository
) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        userListener.element?.remove()
        groupsListener.element?.remove()
        // Clearing all three earlier listeners first keeps events for a previous account from
        // reaching the channel after the user switches accounts or signs out.
        taskListener.element?.cancel(null)
        val current = auth.currentUser
        if (current == null) {
            scope.trySend(null)
            return
        }
        val docId = current.uid
        userListener.element = (owner.firestore as FirebaseFirestore)
            .collection("users")
            .document(docId)
            .addSnapshotListener(UserSnapshotListener(owner, taskListener, scope, current, groupsListener))
    }
}
