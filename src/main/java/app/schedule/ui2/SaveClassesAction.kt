/*
 * Builds one class per selected day from the form's current fields, then either writes a
 * validation message to errorState or hands the whole list to onSave. Days are ordered with
 * ScheduleComparator before mapping.
 */
package app.schedule.ui2

import androidx.compose.runtime.MutableState
import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleClass
import java.util.UUID

internal class SaveClassesAction(
    val onSave: (List<ScheduleClass>) -> Unit,
    val selectedDays: MutableState<Set<AcademicDay>>,
    val editingClass: ScheduleClass?,
    val startState: MutableState<String>,
    val endState: MutableState<String>,
    val subjectState: MutableState<String>,
    val isBreakState: MutableState<Boolean>,
    val errorState: MutableState<String?>
) : () -> Unit {
    override operator fun invoke() {
        // When editing, only the copy on the edited class's own day keeps its id; other days get
        // fresh UUIDs. The teacher name is carried over from the edited class, or is null for a
        // new one.
        val classes = selectedDays.value
            .sortedWith(ScheduleComparator(0))
            .map { day ->
                ScheduleClass(
                    if (editingClass != null && day == editingClass.day) editingClass.id else UUID.randomUUID().toString(),
                    day,
                    startState.value,
                    endState.value,
                    subjectState.value.trim(),
                    isBreakState.value,
                    editingClass?.teacherName
                )
            }
        when {
            classes.isEmpty() -> errorState.value = "Selecciona al menos un día."
            classes.any { !it.isValid } -> errorState.value = "Revisa el nombre y el rango de horas."
            else -> onSave(classes)
        }
    }
}
