/*
 * Adapts a String callback into a state write followed by onConfirm. Case 0 stores false and
 * ignores the argument, cases 1 to 4 store the string unchanged, and any other index stores it
 * uppercased.
 */
package app.schedule.ui

import androidx.compose.runtime.MutableState

class StateChangeCallback(
    val onConfirm: () -> Unit,
    val state: MutableState<Any?>,
    val caseIndex: Int
) : (String) -> Unit {
    override fun invoke(param: String) {
        val newState = param
        when (caseIndex) {
            0 -> {
                state.value = false
                onConfirm.invoke()
            }
            1 -> {
                state.value = newState
                onConfirm.invoke()
            }
            2 -> {
                state.value = newState
                onConfirm.invoke()
            }
            3 -> {
                state.value = newState
                onConfirm.invoke()
            }
            4 -> {
                state.value = newState
                onConfirm.invoke()
            }
            else -> {
                // Locale.ROOT keeps the result independent of the device locale; for example,
                // "title" becomes "TITLE" even under a Turkish locale.
                val upperCase = newState.uppercase(java.util.Locale.ROOT)
                state.value = upperCase
                onConfirm.invoke()
            }
        }
    }
}
