/*
 * Sets the accessibility properties for the filter at one position: it is marked selected while
 * filterState holds that index, and it is described as "Filtro" followed by its label.
 */
package app.academic.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

class FilterSemantics(
    private val index: Int,
    private val label: String,
    private val filterState: MutableIntState,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.selected = filterState.intValue == index
        props.contentDescription = "Filtro $label"
    }
}
