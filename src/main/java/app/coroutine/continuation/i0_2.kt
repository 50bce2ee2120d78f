// Bridge: WorkManager 2.10's launchOperation (x), which runs an operation's block on the given
// executor; WorkManager 2.9, served here, has no tracer, so the tracer is not used.
package app.coroutine.continuation

import java.util.concurrent.Executor

object i0_2 {
    @JvmStatic
    fun x(tracer: Any?, label: String, executor: Executor, block: () -> Unit) {
        executor.execute { block() }
    }
}
