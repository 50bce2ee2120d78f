package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import lambdas.CombineTransform

/** Flow whose collection behaviour is selected by [kind]; [source] is the value, flow or block it works on. */
class SuspendBlockFlow(val source: Any?, val kind: Int) : Flow<Any?> {

    /**
     * A bare block always selects kind 2.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> collector.emit(source)
            // Nulls from the source are dropped before reaching the collector.
            1 -> (source as be.p0_2).collect(PreferenceTransformCollector(collector, 0))
            2 -> {
                val block = source as suspend FlowCollector<Any?>.() -> Unit
                // The block emits through a wrapper that is released whether or not it completes normally
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    safeCollector.block()
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            // The source must itself be a SuspendBlockFlow. Each emitted list is mapped through
            // toSchedule.
            3 -> (source as SuspendBlockFlow).collect(PreferenceTransformCollector(collector, 12))
            4 -> {
                val flows = source as Array<Flow<Any?>>
                ce.c_2.a(collector, androidx.lifecycle.y0_2(flows, 18), CombineTransform(3, null), flows)
            }
            5 -> (source as be.u_2).collect(PreferenceTransformCollector(collector, 13))
            else -> (source as be.q0_2).collect(PreferenceTransformCollector(collector, 14))
        }
    }
}
