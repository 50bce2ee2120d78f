/*
 * Holds one of eight zero-argument actions, chosen by an integer kind, and casts the untyped
 * receiver and payload to the types that kind expects.
 */
package app.schedule.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicExam
import com.belmelix.model.Schedule
import com.belmelix.model.SharedSchedule

/**
 * Parameterless callback; [kind] selects what is done with [receiver] and [payload].
 */
class CallbackAction(private val kind: Int, private val receiver: Any, private val payload: Any) : () -> Unit {
    /**
     * The casts run only when the action is invoked, so a kind paired with wrongly typed arguments
     * builds fine and throws ClassCastException on the first call.
     */
    override fun invoke() {
        when (kind) {
            0 -> (payload as MutableState<Any>).value = (receiver as SubjectSummary).key
            // Toggles the day's flag. A missing key reads as null, which is not true, so the first
            // call stores true.
            1 -> (receiver as SnapshotStateMap<AcademicDay, Boolean>).let { map ->
                map[payload as AcademicDay] = map[payload as AcademicDay] != true
            }
            2 -> (receiver as (String) -> Unit)(((payload) as SharedSchedule).id)
            3 -> (receiver as (CycleLength) -> Unit)((payload) as CycleLength)
            4 -> ((payload) as MutableState<String?>).value = (receiver as Schedule).id
            5 -> (receiver as (String) -> Unit)((payload) as String)
            6 -> ((payload) as MutableState<AcademicExam?>).value = receiver as AcademicExam
            else -> (receiver as (String) -> Unit)(((payload) as AcademicExam).id)
        }
    }
}
