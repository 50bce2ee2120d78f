// Bridge: kotlinx.coroutines.flow types (Flow, FlowCollector, StateFlow, MutableStateFlow) and members under their obfuscated names.
package be

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

typealias g1_2<T> = StateFlow<T>

typealias h_2 = Flow<Any?>

typealias i = FlowCollector<Any?>

typealias p0_2 = Flow<Any?>

typealias q0_2 = Flow<Any?>

typealias u_2 = Flow<Any?>

typealias u0_2 = MutableStateFlow<Any?>

/**
 * Suspends until the downstream collector has processed the value.
 */
suspend fun FlowCollector<Any?>.h(value: Any?) = emit(value)

fun MutableStateFlow<Any?>.g(value: Any?) {
    // Collectors are notified only when the new value differs from the current one.
    this.value = value
}

object v0_2 {
    /**
     * Stops collecting at the first match, and throws NoSuchElementException if the flow completes
     * without one.
     */
    suspend fun m(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)
}
