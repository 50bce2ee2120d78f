/*
 * Builds dropdown or list-row content in one of two modes, chosen by which secondary constructor
 * created the instance. Both constructors funnel into a private primary constructor that stores an
 * untyped target plus a kind tag. invoke casts the target back according to that tag. Kind 0 lists
 * the duration choices and forwards the pick to a callback. Kind 1 shows reorder and delete
 * buttons that replace the checklist held in the shared state.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.schedule.ui.theme.IconButtonSize
import com.belmelix.model.ChecklistItem

/**
 * target holds either the callback (kind 0) or a ChecklistItem (kind 1). Only the matching
 * constructor keeps kind and target consistent, and that consistency is what makes the casts in
 * invoke succeed.
 */
private class MenuContent private constructor(
    private val kind: Int,
    private val target: Any,
    private val checked: Boolean,
    private val index: Int,
    private val state: MutableState<*>
) {
    /**
     * The callback later receives the chosen duration together with the checked flag and state,
     * which are passed through unchanged.
     */
    constructor(action: (Int, Boolean, MutableState<*>) -> Unit, checked: Boolean, index: Int, state: MutableState<*>) : this(
        kind = 0,
        target = action,
        checked = checked,
        index = index,
        state = state
    )

    /**
     * In this mode bool acts as the lock flag, and state must actually hold a List<ChecklistItem>
     * for the cast in invoke to work.
     */
    constructor(bool: Boolean, index: Int, item: ChecklistItem, state: MutableState<*>) : this(
        kind = 1,
        target = item,
        checked = bool,
        index = index,
        state = state
    )

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Int, Boolean, MutableState<*>) -> Unit
                // durationOptions is cast to Iterable<Number>, and each entry becomes one menu
                // item in iteration order.
                @Suppress("UNCHECKED_CAST")
                for (value in durationOptions as Iterable<Number>) {
                    // toInt drops any fraction, so an option of 2.5 is shown and sent as 2.
                    val intValue = value.toInt()
                    DropdownMenuItem(
                        text = { Text(intValue.toString()) },
                        onClick = {
                            callback.invoke(intValue, checked, state)
                        }
                    )
                }
            }
            else -> {
                // Any kind other than 0 takes this branch, and it relies on target being a
                // ChecklistItem.
                val item = target as ChecklistItem
                @Suppress("UNCHECKED_CAST")
                val items = state as MutableState<List<ChecklistItem>>
                // Reordering buttons are only shown when the list is not locked
                if (!checked) {
                    // The move-up handler removes the row and reinserts it one slot earlier.
                    // Example: with [A, B, C] and index 1, removeAt gives [A, C], then add at 0
                    // gives [B, A, C]. The enabled check index > 0 keeps add(-1) from ever
                    // running.
                    IconButton(
                        onClick = {
                            items.value = items.value.toMutableList().apply { add(index - 1, removeAt(index)) }
                        },
                        modifier = Modifier.size(IconButtonSize),
                        enabled = index > 0
                    ) {
                        Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                    }
                    // The move-down handler, at index 1 on [A, B, C], gives [A, C] after removeAt
                    // and then [A, C, B]. index < lastIndex keeps the insert position within the
                    // shortened list. Both moves assign a new list, so the state change triggers
                    // recomposition.
                    IconButton(
                        onClick = {
                            items.value = items.value.toMutableList().apply { add(index + 1, removeAt(index)) }
                        },
                        modifier = Modifier.size(IconButtonSize),
                        enabled = index < items.value.lastIndex
                    ) {
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                }
                // Removes only the first element equal to item and stores the new list. This
                // button is shown even when the list is locked.
                IconButton(
                    onClick = {
                        items.value = items.value - item
                    },
                    modifier = Modifier.size(IconButtonSize)
                ) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }
        }
    }
}
