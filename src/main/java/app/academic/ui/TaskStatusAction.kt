package app.academic.ui

import com.belmelix.model.AcademicTask
import com.belmelix.model.TaskStatus

class TaskStatusAction(
    private val onResult: (Nothing) -> Unit,
    private val task: AcademicTask,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Depending on kind, the callback receives either an updated task or the task id.
        val callback = onResult as (Any) -> Unit
        // Kinds 0 and 2 send a completed copy and 4 a pending copy. Every other kind sends the id.
        when (kind) {
            0, 2 -> callback(task.copy(status = TaskStatus.COMPLETED))
            1, 3 -> callback(task.id)
            4 -> callback(task.copy(status = TaskStatus.PENDING))
            else -> callback(task.id)
        }
    }
}
