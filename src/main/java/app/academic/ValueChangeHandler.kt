package app.academic

import androidx.compose.runtime.MutableState

/**
 * A field's change handler over two states, by [kind]: 1 the class editor's break switch (a break
 * takes the name "Receso"), 2 its subject text (clearing the error).
 */
class ValueChangeHandler(private val state: MutableState<Any?>, private val other: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val isBreak = value as Boolean
                state.value = isBreak
                if (isBreak) other.value = "Receso"
            }
            else -> {
                state.value = value
                other.value = null
            }
        }
    }
}
