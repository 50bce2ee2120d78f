/*
 * Validates an edited schedule on save and routes the outcome. It builds a copy from the current
 * name and class state, checks the required day count, then runs validation and the overlap check,
 * in that order. Only a candidate that passes all three checks has its picked subject colors saved
 * and is handed to onSaved. Otherwise the message goes to errorState, or the candidate goes to
 * overlapState.
 */
package app.schedule.ui2

import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleValidation
import com.belmelix.model.ScheduleValidator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectStyle

class SaveScheduleAction2(private val requiredDays: Int?, private val onSaved: (Schedule) -> Unit, private val schedule: Schedule, private val nameState: MutableState<String>, private val classState: MutableState<List<ScheduleClass>>, private val errorState: MutableState<String?>, private val pickedColors: SnapshotStateMap<String, Color>, private val onSaveStyle: (SubjectStyle) -> Unit, private val styles: Map<String, SubjectStyle>, private val overlapState: MutableState<Schedule?>) : () -> Unit {
    override fun invoke() {
        val candidate = ScheduleComponents.buildScheduleCopy(schedule, nameState, classState)
        val dayCount = requiredDays
        // A null requiredDays skips the count check. With requiredDays 5, a candidate with 4
        // active days goes to the else branch and is neither validated nor saved.
        if ((dayCount == null || candidate.activeDays.size == dayCount)) {
            when (val validation = ScheduleValidator.validate(candidate)) {
                ScheduleValidation.Valid -> {
                    if (ScheduleValidator.overlaps(candidate).isEmpty()) {
                        ScheduleComponents.saveSubjectColors(pickedColors, onSaveStyle, styles)
                        onSaved.invoke(candidate)
                    } else {
                        overlapState.value = candidate
                    }
                }
                is ScheduleValidation.Invalid -> {
                    errorState.value = validation.messages.joinToString("\n")
                }
            }
        } else {
            errorState.value = "Esta plantilla requiere exactamente ${requiredDays} días."
        }
    }
}
