package app.academic.ui

import androidx.compose.runtime.MutableState

/**
 * Stores what it is handed into [state]. Kind 8 is a destination name chosen from onboarding, 11
 * whether the quick actions are open, 12 and 13 whether a screen shows an overlay.
 */
class DeadlineInputCallback(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
