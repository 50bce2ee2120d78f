package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * PreferenceTransformCollector under the name MappedFlow and the collect continuations use; h is
 * its emit.
 */
class i0_2(delegate: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> by PreferenceTransformCollector(delegate, kind) {
    suspend fun h(value: Any?): Any? {
        emit(value)
        return Unit
    }
}
