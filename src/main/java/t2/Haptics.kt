// Bridge: the obfuscated names of androidx.compose.ui.hapticfeedback, joined to the real API.
package t2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias a_2 = HapticFeedback

/** The platform haptic feedback: performHapticFeedback with the type given by its number. */
object b_2 {
    @JvmStatic fun a(feedback: HapticFeedback, type: Int) =
        feedback.performHapticFeedback(if (type == 9) HapticFeedbackType.TextHandleMove else HapticFeedbackType.LongPress)
}
