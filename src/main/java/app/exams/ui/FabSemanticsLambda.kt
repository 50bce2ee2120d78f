/*
 * Builds a semantics block that makes a navigation item announce its label, selection state and
 * tab role, and sends accessibility clicks to onSelect.
 */
package app.exams.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

/** Semantics for a navigation item, announced as a tab. */
internal fun navigationItemSemantics(
    item: NavigationItem,
    isSelected: Boolean,
    onSelect: () -> Unit,
): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = item.label
    selected = isSelected
    role = Role.Tab
    onClick(label = null) {
        onSelect()
        // Returning true tells accessibility services the action was handled.
        true
    }
}
