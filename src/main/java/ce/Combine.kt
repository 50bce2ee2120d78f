// Bridge: kotlinx.coroutines.flow's combineInternal, under its obfuscated name, through the public combineTransform.
package ce

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

object c_2 {
    suspend fun a(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        flows: Array<Flow<Any?>>,
    ) = collector.emitAll(combineTransform(*flows) { values -> transform(values) })
}
