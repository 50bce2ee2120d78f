/*
 * Supplies accessibility text for a selectable row: the description joins label and detail with a
 * space, and the state reads "Seleccionado" or "No seleccionado" according to the selected flag.
 */
package app.academic.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

class SubjectSelectionSemantics(
    private val label: String,
    private val detail: String,
    private val selected: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.contentDescription = "$label $detail"
        props.stateDescription = if (selected) "Seleccionado" else "No seleccionado"
    }
}
