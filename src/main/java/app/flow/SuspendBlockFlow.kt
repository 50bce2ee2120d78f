package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow whose collection behaviour is selected by [kind]; [source] is the value, flow or block it works on. */
class SuspendBlockFlow(val source: Any?, val kind: Int) : Flow<Any?> {

    /**
     * A bare block always selects kind 2.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> collector.emit(source)
            @Suppress("UNCHECKED_CAST")
            2 -> (source as suspend FlowCollector<Any?>.() -> Unit).invoke(collector)
            // Nulls from the source are dropped before reaching the collector.
            1 -> (source as be.p0_2).collect(PreferenceTransformCollector(collector, 0))
            // The source is the flow of schedule rows (Room's query flow). Each emitted list is mapped through
            // toSchedule.
            3 -> (source as Flow<Any?>).collect(PreferenceTransformCollector(collector, 12))
            5 -> (source as be.u_2).collect(PreferenceTransformCollector(collector, 13))
            else -> (source as be.q0_2).collect(PreferenceTransformCollector(collector, 14))
        }
    }
}
