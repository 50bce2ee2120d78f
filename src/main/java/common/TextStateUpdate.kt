package common

import androidx.compose.runtime.MutableState

/** A text field's change: the text, cut to 120 characters, and its error cleared (kind 4). */
class TextStateUpdate(private val text: MutableState<*>, private val error: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (text as MutableState<Any?>).value = (value as String).take(120)
        (error as MutableState<Any?>).value = null
    }
}
