/*
 * Acts as a one-argument callback whose effect depends on kind. With 0 it applies the chosen
 * Schedule and resets the other two states. With any other value it merges the ScheduleClass
 * values returned by the editor into the class list and sets the third state to false.
 */
package app.schedule.ui2

import androidx.compose.runtime.MutableState
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass

internal class ClassSelectionCallback(
    private val selectedClassState: MutableState<*>,
    private val scheduleClassesState: MutableState<*>,
    private val scheduleState: MutableState<*>,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // The same three states hold different value types depending on kind, so each branch casts
        // them its own way. The casts on the states are unchecked and do not fail here.
        if (kind == 0) {
            val schedule = p1 as Schedule
            (selectedClassState as MutableState<Boolean>).value = false
            (scheduleClassesState as MutableState<Any?>).value = null
            (scheduleState as MutableState<Schedule?>).value = schedule
        } else {
            val values = p1 as List<ScheduleClass>
            val selectedClass = (selectedClassState as MutableState<ScheduleClass?>).value
            val classesState = scheduleClassesState as MutableState<List<ScheduleClass>>

            // Si estamos editando (hay clase seleccionada), eliminar primero la original
            if (selectedClass != null) {
                // Removing by id before appending keeps an edited class from appearing twice:
                // editing id 3 in [1, 3] with result [3'] gives [1, 3'].
                classesState.value = classesState.value.filter { it.id != selectedClass.id }
            }

            // Agregar las nuevas/actualizadas clases devueltas por el editor
            classesState.value = classesState.value + values

            (scheduleState as MutableState<Boolean>).value = false
        }
    }
}
