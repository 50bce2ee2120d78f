package app.sync

import ka.e_2
import kotlin.jvm.internal.Ref
import yd.w1_2

class CancelAction(private val holder: Ref.ObjectRef<*>, private val job: w1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val handle = holder.element
        val job = job
        (handle as e_2?)?.a()
        job.cancel(null)
    }
}
