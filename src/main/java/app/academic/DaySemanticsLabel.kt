package app.academic

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

/** Semantics of a month calendar day: its spoken description and whether it is the selected day. */
class DaySemanticsLabel(
    private val isSelected: Boolean,
    private val description: String,
    private val variant: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
        semantics.selected = isSelected
    }
}
