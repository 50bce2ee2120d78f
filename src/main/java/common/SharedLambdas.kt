package common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** Semantics blocks shared by the screens, by [kind]: 28 marks a dialog's title as a heading. */
class SharedLambdas(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            else -> receiver.heading()
        }
    }
}
