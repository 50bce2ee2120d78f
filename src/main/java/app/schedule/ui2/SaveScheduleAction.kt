/*
 * Builds one ScheduleClass per selected day from the form's state values, then either writes a
 * Spanish error message into errorState or passes the whole list to onSave. The edited class keeps
 * its id only on its own day, and every other day gets a fresh random UUID. If any one day's class
 * is invalid, nothing is saved.
 */
package app.schedule.ui2

import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleClass
import java.util.UUID
import androidx.compose.runtime.MutableState

class SaveScheduleAction(
    val existing: ScheduleClass?,
    val onSave: (List<ScheduleClass>) -> Unit,
    val selectedDays: MutableState<Any?>,
    val startState: MutableState<Any?>,
    val endState: MutableState<Any?>,
    val subjectState: MutableState<Any?>,
    val isBreakState: MutableState<Any?>,
    val teacherState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // Days are sorted with ScheduleComparator(4) before mapping, so onSave receives the
        // classes in that order. The casts throw ClassCastException if a state holds a value of
        // another type.
        val allClasses = (selectedDays.value as Set<AcademicDay>)
            .sortedWith(ScheduleComparator(4))
            .map { day ->
                val existingClass = existing
                // the edited class keeps its id on its own day
                val id = if (existingClass != null && day == existingClass.day) {
                    existingClass.id
                } else {
                    UUID.randomUUID().toString()
                }
                ScheduleClass(
                    id,
                    day,
                    startState.value as String,
                    endState.value as String,
                    (subjectState.value as String).trim(),
                    isBreakState.value as Boolean,
                    (teacherState.value as String).trim().ifBlank { null },
                )
            }
        // An empty day selection gives an empty list, and that case is reported before validity is
        // checked. Otherwise a single invalid entry blocks the save for all days.
        if (allClasses.isEmpty()) {
            errorState.value = "Selecciona al menos un d\u00eda."
        } else if (allClasses.any { scheduleClass -> !scheduleClass.isValid }) {
            errorState.value = "Revisa el nombre y el rango de horas."
        } else {
            onSave(allClasses)
        }
    }
}
