package app.flow2

import kotlinx.coroutines.flow.FlowCollector

/** Holds the reusable forwarding handler. */
object FlowEmitHolder {
    /**
     * One shared stateless handler, so callers never allocate their own.
     */
    val emitFunction: suspend (FlowCollector<Any?>, Any?) -> Unit = EmitReference
}
