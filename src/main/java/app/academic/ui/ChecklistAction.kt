/*
 * Updates a Compose list state of checklist entries by assigning a new list each time it is
 * invoked as a zero-argument callback, matching entries by id.
 */
package app.academic.ui

import androidx.compose.runtime.MutableState
import com.belmelix.model.ChecklistItem

/** Variants 0 and 2 remove [item] from the list; variant 1 toggles its completion. */
class ChecklistAction(
    private val items: MutableState<List<ChecklistItem>>,
    private val item: ChecklistItem,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
        items.value = items.value.filterNot { it.id == item.id }
            }
            1 -> {
        // The new completion flag is the negation of the captured item's flag, not the current
        // entry's flag, and only entries with the same id change.
        items.value = items.value.map { current ->
            if (current.id == item.id) current.copy(completed = !item.completed) else current
        }
            }
            else -> {
        items.value = items.value.filterNot { it.id == item.id }
            }
        }
    }
}
