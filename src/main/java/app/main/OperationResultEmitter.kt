/*
 * Wraps a suspending action so the view-model state shows busy while it runs, then reports the
 * outcome. Success always ends with a SUCCESS feedback event carrying the fixed message. A failure
 * goes into the state's errorMessage with emitToState, or out as an ERROR event with emit.
 * Cancellation clears busy and is rethrown so the coroutine still cancels.
 */
package app.main

import app.util.userMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/** Runs a planner operation, toggling the view-model busy flag around the call. */
internal class OperationResultEmitter(
    private val viewModel: PlannerViewModel,
    private val action: suspend () -> Unit,
    private val successMessage: String,
) {
    /** Reports a failure through the error message of the view-model state. */
    suspend fun emitToState() {
        // Clears any earlier error so a retry does not show a stale message while busy.
        viewModel.mutableState.update { it.copy(busy = true, errorMessage = null) }
        try {
            action()
            viewModel.mutableState.update { it.copy(busy = false, errorMessage = null) }
            viewModel.eventChannel.emit(UiFeedback(successMessage, ResultKind.SUCCESS))
        } catch (exception: CancellationException) {
            // This clause sits before the Throwable one so cancellation is never turned into an
            // error message.
            viewModel.mutableState.update { it.copy(busy = false) }
            throw exception
        } catch (exception: Throwable) {
            // Other failures end here and are not rethrown; the text built by userMessage from the
            // fallback and the exception is stored in state.
            viewModel.mutableState.update {
                it.copy(
                    busy = false,
                    errorMessage = userMessage("No se pudo completar la operación.", exception),
                )
            }
        }
    }

    /** Reports a failure as an error event. */
    suspend fun emit() {
        // Unlike emitToState, the existing errorMessage is left untouched.
        viewModel.mutableState.update { it.copy(busy = true) }
        try {
            action()
            viewModel.mutableState.update { it.copy(busy = false) }
            viewModel.eventChannel.emit(UiFeedback(successMessage, ResultKind.SUCCESS))
        } catch (exception: CancellationException) {
            viewModel.mutableState.update { it.copy(busy = false) }
            throw exception
        } catch (exception: Throwable) {
            // The error is reported once as an event and is not kept in state.
            viewModel.mutableState.update { it.copy(busy = false) }
            viewModel.eventChannel.emit(
                UiFeedback(userMessage("No se pudo completar la operación.", exception), ResultKind.ERROR)
            )
        }
    }
}
