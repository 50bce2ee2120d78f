// Bridge: kotlinx.coroutines types (CoroutineScope, CoroutineStart, Job, CancellableContinuation, CoroutineDispatcher)
// and launch, withContext and Executor.asCoroutineDispatcher, under their obfuscated names.
package yd

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias b0_2 = CoroutineScope

typealias c0_2 = CoroutineStart

typealias m_2 = CancellableContinuation<Any?>

typealias w1_2 = Job

typealias x_2 = CoroutineDispatcher

object d0_2 {
    /** withContext, called with the caller's continuation. */
    @JvmStatic
    fun G(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { withContext(context, block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic
    fun m(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /** launch with its defaults: bit 1 of mask takes the empty context, bit 2 the default start. */
    @JvmStatic
    fun x(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope!!.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block,
        )
}
