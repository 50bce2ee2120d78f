package forms

import androidx.compose.runtime.MutableState

/** A form field's change: its text into [state]. */
class FieldUpdate(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
