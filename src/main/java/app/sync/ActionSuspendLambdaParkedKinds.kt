package app.sync

import app.engine.SyncEngine
import app.engine.SyncFailed
import kotlin.coroutines.cancellation.CancellationException

/**
 * ActionSuspendLambda's label 4 (a sync engine's run), moved out of its when until SyncEngine
 * builds; it goes back into ActionSuspendLambda's when then, with the constructor that label 4 takes:
 * `constructor(engine: SyncEngine) : this(null, engine, 4)`.
 */
internal suspend fun actionSuspendLambdaParkedKinds(target: Any?, argument: Any?, label: Int): Any? {
        return when (label) {
            4 -> {
                val engine = argument as SyncEngine
                // Any failure other than cancellation is turned into a SyncFailed that carries the next attempt number, so
                // the caller gets a result instead of an exception.
                val outcome = try {
                    engine.sync(true)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    SyncFailed(engine.attemptCounter().next(), e)
                }
                Pair(outcome, true)
            }

            else -> Unit
        }
}
