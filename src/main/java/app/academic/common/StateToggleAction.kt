package app.academic.common

import androidx.compose.runtime.MutableState

/**
 * The detail's back action: closes a document's open question and leaves the detail; [onLeave]
 * gets whether the note was edited, to save it first.
 */
class StateToggleAction(
    private val onLeave: (Any?) -> Any?,
    private val noteEdited: MutableState<Boolean>,
    private val deleteAttachmentAsked: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        deleteAttachmentAsked.value = false
        onLeave(noteEdited.value)
    }
}
