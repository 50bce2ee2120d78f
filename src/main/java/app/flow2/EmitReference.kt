package app.flow2

import kotlinx.coroutines.flow.FlowCollector

/** The handler that simply forwards `(collector, value)` onto `collector.emit(...)`. */
object EmitReference : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Forwards the value unchanged, suspending as long as the downstream emit does.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
