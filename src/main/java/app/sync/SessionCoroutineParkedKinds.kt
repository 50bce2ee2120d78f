package app.sync

import app.account.AuthOperation
import java.util.concurrent.CancellationException

/**
 * SessionCoroutine's kind 0 (the missing user document written from the signed-in account, errors to
 * errorState), parked until ActionSuspendLambda builds; it goes back into SessionCoroutine's when then,
 * and MissingUserDocumentTask hands on to it.
 */
internal suspend fun SessionCoroutine.parkedKinds(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val repository = first as AuthRepository
                // CancellationException is rethrown so that cancellation still ends the coroutine;
                // only other failures are mapped and written to the repository state.
                try {
                    repository.execute(ActionSuspendLambda(repository, second as AuthOperation, null, 0))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    repository.errorState.value = ErrorMapper.map(e)
                }
                return Unit
            }
        }
        return Unit
}
