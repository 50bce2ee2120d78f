/*
 * Combines several flows. Each flow is launched in the given scope as a ScheduleEntry that shares
 * one channel and one counter. invoke keeps the newest index-tagged value per flow and calls
 * transform once every flow has produced a value. Values that are already queued fold into one
 * round, and the loop ends when the channel closes.
 */
package app.flow2

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private object Uninitialized

/**
 * Collects [flows] concurrently and hands each complete set of their latest values to [transform].
 */
class CombineFlowsLambda(
    private val collector: FlowCollector<Any?>,
    private val noArgs: () -> Array<Any?>?,
    private val transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val flows: Array<out Flow<Any?>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val n = flows.size
        if (n == 0) return
        // A private sentinel marks empty slots instead of null, so a flow that emits null still
        // counts as having a value.
        val uninitialized = Uninitialized
        val values = arrayOfNulls<Any?>(n)
        values.fill(uninitialized)
        val channel = Channel<IndexedValue<Any?>>(n)
        val activeCount = AtomicInteger(n)
        repeat(n) { index ->
            scope.launch(block = ScheduleEntry(flows, index, activeCount, channel))
        }
        // Stamps mark the slots updated in the current round; a round ends when a slot
        // repeats or no further value is immediately available.
        val roundStamps = ByteArray(n)
        var currentRound: Byte = 1
        var unsetCount = n
        loop@ while (true) {
            var next = channel.receiveCatching().getOrNull() ?: break@loop
            while (true) {
                val index = next.index
                val previous = values[index]
                values[index] = next.value
                if (previous === uninitialized) unsetCount--
                if (roundStamps[index] == currentRound) break
                roundStamps[index] = currentRound
                next = channel.tryReceive().getOrNull() ?: break
            }
            if (unsetCount == 0) {
                val snapshot = noArgs()
                if (snapshot == null) {
                    // When noArgs gives no array, transform receives the live array, which later
                    // rounds overwrite.
                    transform(collector, values)
                } else {
                    values.copyInto(snapshot, 0, 0, values.size)
                    transform(collector, snapshot)
                }
            }
            currentRound++
        }
    }
}
