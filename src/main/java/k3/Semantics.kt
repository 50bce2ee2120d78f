// Bridge: the obfuscated names of androidx.compose.ui.semantics, joined to the real API.
package k3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

typealias k_2 = SemanticsPropertyReceiver

/** SemanticsPropertiesKt: the property setters that the app calls. */
object u_2 {
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, value: String) { receiver.contentDescription = value }
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver) = receiver.heading()
    @JvmStatic fun g(receiver: SemanticsPropertyReceiver, value: Boolean) { receiver.selected = value }
    @JvmStatic fun h(receiver: SemanticsPropertyReceiver, value: String) { receiver.stateDescription = value }
}
