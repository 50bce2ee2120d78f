package app.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block that announces the current page and its position. */
internal class PageDescription(
    private val index: Int,
    private val selected: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The index is zero-based, so index 0 reads "Página 1 de 4". The total is fixed at four.
        k3.u_2.h(receiver, "Página " + (index + 1) + if (selected) " de 4, seleccionada" else " de 4")
    }
}
