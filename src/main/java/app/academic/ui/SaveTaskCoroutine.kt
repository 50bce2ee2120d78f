/*
 * Runs one save of a task through the supplied suspending action and reports the result through
 * shared Compose state. Both outcomes clear isSaving first. A success either dismisses at once, or
 * sets the success flag, waits 650 ms and then dismisses.
 */
package app.academic.ui

import androidx.compose.runtime.MutableState
import com.belmelix.model.AcademicTask
import kotlinx.coroutines.delay

internal class SaveTaskCoroutine(
    private val saveAction: suspend (AcademicTask) -> Result<Unit>,
    private val task: AcademicTask,
    private val showSuccess: Boolean,
    private val onDismiss: () -> Unit,
    private val isSaving: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) {
    suspend fun run() {
        saveAction(task)
            .onSuccess {
                isSaving.value = false
                if (!showSuccess) {
                    onDismiss()
                    // Because onSuccess is inline, this return leaves run() itself, which skips
                    // the success flag and the delay.
                    return
                }
                successState.value = true
                delay(650)
                onDismiss()
            }
            .onFailure { error ->
                isSaving.value = false
                // A failure with no message gets a fixed Spanish fallback, so errorMessage is
                // non-null after any failure.
                errorMessage.value = error.message ?: "No se pudo guardar la tarea. Inténtalo de nuevo."
            }
    }
}
