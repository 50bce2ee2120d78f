// Bridge: foundation's selectable modifier under its obfuscated name.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    /** Modifier.selectable(selected, role = role, onClick = onClick). */
    @JvmStatic fun b(modifier: Modifier, selected: Boolean, role: Role?, onClick: Function0<*>): Modifier =
        modifier.selectable(selected, role = role) { onClick() }
}
