package actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

/**
 * One-argument callbacks on one state, chosen by [kind]: 26 says the due-time switch's state to a
 * screen reader, 27 takes the personal/group choice's index (1 is group).
 */
class StateLambda(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            26 -> (p1 as SemanticsPropertyReceiver).stateDescription =
                if (state.value as Boolean) "Con hora límite" else "Sin hora límite"
            else -> (state as MutableState<Boolean>).value = p1 as Int == 1
        }
        return Unit
    }
}
