/*
 * Shows one of three fixed snackbar messages when invoked as a suspending block, so the caller
 * suspends until the snackbar host is done with that message.
 */
package app.main

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a fixed feedback message in the snackbar; [kind] selects the message.
 */
class FeedbackMessageCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 0 and 1 have their own text, and every other value, negative ones included, falls
        // through to the last message.
        when (kind) {
            0 -> snackbarHostState.showSnackbar("Horario compartido con el grupo.")
            1 -> snackbarHostState.showSnackbar("Horario privado de nuevo.")
            else -> snackbarHostState.showSnackbar("Horario cargado en tu app.")
        }
    }
}
