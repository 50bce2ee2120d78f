package app.schedule.ui2

import androidx.compose.runtime.MutableState
import com.belmelix.model.ScheduleClass

/**
 * Callback on a [ScheduleClass]: stores it in [state], or for kind 1 switches the matching
 * class in the list held by [state] between a break and a subject.
 */
class ScheduleClassHandler(private val kind: Int, private val state: MutableState<Any?>) : (ScheduleClass) -> Unit {
    /**
     * Any kind other than 1 stores the class itself; kind 1 requires [state] to hold a List of
     * ScheduleClass.
     */
    override fun invoke(sc: ScheduleClass) {
        when (kind) {
            // Only the matching id is changed: a break becomes "Materia" and keeps its teacher, a
            // subject becomes "Receso" with no teacher. The list is replaced, not mutated, so
            // observers see the change.
            1 -> (state as MutableState<List<ScheduleClass>>).let { target -> target.value = ((state.value) as List<ScheduleClass>).map { if (it.id == sc.id) it.copy(isBreak = !it.isBreak, subject = if (it.isBreak) "Materia" else "Receso", teacherName = if (it.isBreak) it.teacherName else null) else it } }
            else -> (state as MutableState<Any?>).let { target -> target.value = sc }
        }
    }
}
