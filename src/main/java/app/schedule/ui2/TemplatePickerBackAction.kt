/*
 * Wraps navigateBack as a no-argument callback that passes the stored onBack handler and
 * visibility state on each call.
 */
package app.schedule.ui2

import androidx.compose.runtime.MutableState

class TemplatePickerBackAction(
    private val onBack: () -> Unit,
    private val isVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        navigateBack(onBack, isVisible)
    }
}
