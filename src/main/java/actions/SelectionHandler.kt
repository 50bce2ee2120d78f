package actions

import androidx.compose.runtime.MutableState
import com.belmelix.model.ClassOccurrence
import java.time.LocalDateTime

/**
 * Picks a suggested class ([kind] 10): the due date becomes the class's start and the due time is
 * switched on, so the task is due when the class begins.
 */
class SelectionHandler(
    private val kind: Int,
    private val occurrence: ClassOccurrence,
    private val dueAtState: MutableState<LocalDateTime>,
    private val limitEnabledState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dueAtState.value = occurrence.start
        limitEnabledState.value = true
    }
}
