/*
 * Fills accessibility semantics for a task item. Kind 0 sets a content description of title,
 * subject, status name and formatted due day, plus the status name as state description. Any other
 * kind sets only the state description.
 */
package app.academic

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import app.core.AppHelpers
import com.belmelix.model.AcademicTask

class TaskSemantics(val task: AcademicTask, val i: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (i) {
            0 -> {
                receiver.contentDescription =
                    "${task.title}, ${task.subject}, ${task.status.displayName}, ${AppHelpers.formatTaskDueDay(task)}"
                receiver.stateDescription = task.status.displayName
            }
            else -> {
                receiver.stateDescription = task.status.displayName
            }
        }
    }
}
