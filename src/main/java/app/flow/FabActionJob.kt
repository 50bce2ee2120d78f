package app.flow

import app.exams.ui.FabAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a quick action once its menu has been closed. */
class FabActionJob(
    private val action: FabAction,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.onClick()
    }
}
