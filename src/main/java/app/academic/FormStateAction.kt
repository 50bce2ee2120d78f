/*
 * Runs as a no-argument callback that changes two shared Compose states in a way fixed by the
 * action code given at construction. Codes 0 and 1 move a YearMonth back or forward by one month
 * and reset the second state. The other codes reset or set flags, append a checklist entry from
 * typed text, or pair an ItemKind with "TASKS". Both states are typed Any?, so each branch casts,
 * and a value of the wrong type throws at click time.
 */
package app.academic

import androidx.compose.runtime.MutableState
import app.academic.ui.ItemKind
import app.editor.setBooleanState
import com.belmelix.model.ChecklistItem
import java.time.YearMonth
import java.util.UUID

class FormStateAction(
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // minusMonths rolls the year over, so January steps back to December of the
                // previous year.
                firstState.value = (firstState.value as YearMonth).minusMonths(1)
                // Each month change resets the second state to null.
                secondState.value = null
            }

            1 -> {
                firstState.value = (firstState.value as YearMonth).plusMonths(1)
                secondState.value = null
            }

            2 -> {
                firstState.value = null
                secondState.value = null
            }

            3 -> {
                firstState.value = null
                secondState.value = false
            }

            4 -> {
                firstState.value = null
                secondState.value = null
            }

            5 -> {
                firstState.value = false
                secondState.value = null
            }

            6 -> {
                firstState.value = false
                setBooleanState(secondState, true)
            }

            7 -> {
                firstState.value = null
                secondState.value = true
            }

            8 -> {
                // Appends a new checklist entry from the typed text, then clears the input
                if (!(firstState.value as String).isBlank()) {
                    @Suppress("UNCHECKED_CAST")
                    val list = secondState.value as List<ChecklistItem>
                    // A random id keeps two entries with the same text distinct.
                    val id = UUID.randomUUID().toString()
                    val newItem = ChecklistItem(id, (firstState.value as String).trim())
                    // The plus operator builds a new list, so the state gets a different value
                    // instead of the old list being changed in place.
                    secondState.value = list + newItem
                    firstState.value = ""
                }
            }

            9 -> {
                firstState.value = ItemKind.EXAM
                secondState.value = "TASKS"
            }

            10 -> {
                firstState.value = ItemKind.TASK
                secondState.value = "TASKS"
            }

            11 -> {
                firstState.value = ItemKind.TASK
                secondState.value = "TASKS"
            }

            else -> {
                firstState.value = ItemKind.EXAM
                secondState.value = "TASKS"
            }
        }
    }
}
