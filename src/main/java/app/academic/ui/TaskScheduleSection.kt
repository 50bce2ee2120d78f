/*
 * Shows the schedule choice for a task as a dropdown inside an editor section. The outer instance
 * picks the section label, and a variant-0 copy draws the field. Group tasks list only shared
 * schedules and match the selection by sharedScheduleId. Other tasks list every schedule and match
 * by id. The selection lives in selectedScheduleId, which is handed to the dropdown's
 * MultiActionLambda.
 */
package app.academic.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.exams.ui.ExamRepository
import com.belmelix.model.AcademicTask
import com.belmelix.model.MultiActionLambda
import com.belmelix.model.Schedule

/**
 * Variant 0 renders the schedule picker inside the editor section;
 * any other variant renders the list item that hosts that section.
 */
class TaskScheduleSection(
    private val task: AcademicTask,
    private val schedules: List<Schedule>,
    private val selectedScheduleId: MutableState<String?>,
    private val variant: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
        EditorSectionContent()
            }
            else -> {
        val label = if (task.isGroupTask) "Horario compartido" else "Horario"
        ExamRepository.EditorSection(label, true) {
            TaskScheduleSection(task, schedules, selectedScheduleId, 0)(this)
        }
            }
        }
    }

    @Composable
    private fun EditorSectionContent() {
        // Group tasks can only link to schedules that are shared.
        val visibleSchedules = if (task.isGroupTask) schedules.filter { it.sharedScheduleId != null } else schedules
        // A null or unmatched id leaves selectedSchedule null, so the placeholder label is shown.
        // If several schedules match, find returns the first.
        val selectedSchedule = visibleSchedules.find { schedule ->
            if (task.isGroupTask) schedule.sharedScheduleId == selectedScheduleId.value else schedule.id == selectedScheduleId.value
        }
        val selectedLabel = selectedSchedule?.name ?: if (task.isGroupTask) "Sin vínculo (usar materia)" else "Sin horario"
        // The placeholder is prepended, so option 0 means no schedule and option n is
        // visibleSchedules[n-1]. For example, three visible schedules give four options.
        val options = listOf(if (task.isGroupTask) "Sin vínculo (usar materia)" else "Sin horario") +
            visibleSchedules.map { schedule -> schedule.name }
        ExamRepository.DropdownField(
            "Horario",
            selectedLabel,
            options,
            true,
            remember(visibleSchedules, task) {
                MultiActionLambda(visibleSchedules, task, selectedScheduleId, 7)
            }
        )
    }
}
