package app.editor

import androidx.compose.runtime.MutableState

/** Sets a flag state. */
fun setBooleanState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}
