/*
 * When invoked, removes the Firestore listener registration held in the shared ref, skipping a
 * null one, and then cancels the job.
 */
package app.sync

import com.google.firebase.firestore.ListenerRegistration
import kotlin.jvm.internal.Ref
import yd.w1_2

class CancelAction(private val holder: Ref.ObjectRef<*>, private val job: w1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val handle = holder.element
        val job = job
        (handle as ListenerRegistration?)?.remove()
        job.cancel(null)
    }
}
