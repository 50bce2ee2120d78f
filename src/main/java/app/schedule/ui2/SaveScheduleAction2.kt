package app.schedule.ui2

import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleValidation
import com.belmelix.model.ScheduleValidator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectStyle

class SaveScheduleAction2(private val requiredDays: Int?, private val onSaved: (Schedule) -> Unit, private val schedule: Schedule, private val dayState: MutableState<String>, private val classState: MutableState<List<ScheduleClass>>, private val errorState: MutableState<String?>, private val repository: SnapshotStateMap<String, Color>, private val pendingSaves: (SubjectStyle) -> Unit, private val subjectColors: Map<String, SubjectStyle>, private val overlapState: MutableState<Schedule?>) : () -> Unit {
    override fun invoke() {
        val incompatibleSchedule = ScheduleComponents.buildScheduleCopy(schedule, dayState, classState)
        val dayCount = requiredDays
        val targetState = errorState
        // A null requiredDays means any number of days is accepted. Otherwise the active day count
        // must match exactly, or only the error is set and nothing is saved.
        if ((dayCount == null || incompatibleSchedule.activeDays.size == dayCount)) {
            val consumer = ScheduleValidator
            when (val validation = consumer.validate(incompatibleSchedule)) {
                ScheduleValidation.Valid -> {
                    // Any overlap blocks saving. The candidate goes to overlapState instead, and
                    // neither the colors nor onSaved run.
                    if (consumer.overlaps(incompatibleSchedule).isEmpty()) {
                        // Colors are saved before onSaved, and only on the valid, overlap-free
                        // path.
                        ScheduleComponents.saveSubjectColors(repository, pendingSaves, subjectColors)
                        onSaved.invoke(incompatibleSchedule)
                    } else {
                        overlapState.value = incompatibleSchedule
                    }
                }
                is ScheduleValidation.Invalid -> {
                    // Each validation message goes on its own line.
                    targetState.value = validation.messages.joinToString("\n")
                }
            }
        } else {
            targetState.value = "Esta plantilla requiere exactamente ${requiredDays} días."
        }
    }
}
