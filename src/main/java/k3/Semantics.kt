// Bridge: the obfuscated names of androidx.compose.ui.semantics, joined to the real API.
package k3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import java.util.concurrent.atomic.AtomicInteger

typealias k_2 = SemanticsPropertyReceiver
typealias a_2<T> = AccessibilityAction<T>

/** SemanticsPropertiesKt: the property setters that the app calls. */
object u_2 {
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, value: String) { receiver.contentDescription = value }
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver) = receiver.heading()
    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, value: Int) { receiver.role = h_2(value) }
    @JvmStatic fun g(receiver: SemanticsPropertyReceiver, value: Boolean) { receiver.selected = value }
    @JvmStatic fun h(receiver: SemanticsPropertyReceiver, value: String) { receiver.stateDescription = value }
}

/** SemanticsModifierKt: Modifier.semantics, and the counter of semantics ids. */
object m_2 {
    @JvmField val a = AtomicInteger(0)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (SemanticsPropertyReceiver) -> Any?)(this) }
}

/**
 * ClearAndSetSemanticsElement, the library-internal element behind Modifier.clearAndSetSemantics:
 * the modifier that replaces its content's semantics with [properties].
 */
@Suppress("UNCHECKED_CAST")
fun ClearAndSetSemanticsElement(properties: Function1<*, *>): Modifier =
    Modifier.clearAndSetSemantics { (properties as (SemanticsPropertyReceiver) -> Any?)(this) }

/** SemanticsProperties: the keys that the app sets directly. */
object s_2 {
    @JvmField val n = SemanticsProperties.TraversalIndex
}

/** SemanticsActions: the actions that the app sets directly. */
object j_2 {
    @JvmField val b = SemanticsActions.OnClick
}

/** Role(value): the role with that number. */
fun h_2(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}

/** key.setValue(receiver, value). */
fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)

fun <T> SemanticsPropertyReceiver.h(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
