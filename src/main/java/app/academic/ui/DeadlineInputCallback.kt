package app.academic.ui

import androidx.compose.runtime.MutableState
import app.main.AppScreens

/**
 * Stores what it is handed into [state]. Kind 8 is a destination name chosen from onboarding, 11
 * whether the quick actions are open, 12 and 13 whether a screen shows an overlay, 24 and 25 an exam
 * form's description and topics. Kinds 9 and 10 open a task or an exam from the calendar: [state]
 * is the selected tab, and the item's place is the Tasks tab.
 */
class DeadlineInputCallback(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            9, 10 -> state.value = AppScreens.TASKS.name
            else -> state.value = value
        }
    }
}
