package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import lambdas.CombineTransform

/**
 * The library branches merged into SuspendBlockFlow: kotlinx.coroutines' SafeFlow (flow { }, kind 2)
 * and combine's flow over an array of flows (kind 4); kotlinx.coroutines' own classes are the ones
 * that run.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun SuspendBlockFlow.libraryKinds(collector: FlowCollector<Any?>) {
        when (kind) {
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
            4 -> {
                val flows = source as Array<Flow<Any?>>
                ce.c_2.a(collector, androidx.lifecycle.y0_2(flows, 18), CombineTransform(3, null), flows)
            }
        }
}
