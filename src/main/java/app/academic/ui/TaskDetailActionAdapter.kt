/*
 * Wraps the save-then-dismiss action as a no-argument function that reads the note state at call
 * time; it runs only for kind 0 or 1, and any other kind does nothing.
 */
package app.academic.ui

import androidx.compose.runtime.MutableState

class TaskDetailActionAdapter(
    private val onSave: (String) -> Unit,
    private val onDone: () -> Unit,
    private val noteState: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    // Saves the current note text, then dismisses.
    override fun invoke() {
        when (kind) {
            0, 1 -> {
                onSave(noteState.value)
                onDone()
            }
        }
    }
}
