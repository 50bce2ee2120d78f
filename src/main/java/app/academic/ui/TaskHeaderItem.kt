/*
 * Adapts ExamRepository.TaskHeader into a composable render method for a task and its id.
 */
package app.academic.ui

import androidx.compose.runtime.Composable
import com.belmelix.model.AcademicTask
import common.ExamRepository

class TaskHeaderItem(
    private val taskId: Long,
    private val task: AcademicTask,
) {
    @Composable
    fun render() {
        ExamRepository.TaskHeader(task, taskId)
    }
}
