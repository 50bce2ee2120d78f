package app.schedule

import androidx.compose.runtime.MutableState

/** Sets a flag state. */
fun MutableState<Boolean>.setFlagState(value: Boolean) {
    this.value = value
}
