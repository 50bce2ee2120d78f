/*
 * Gives a schedule chip the button role and an accessibility description that includes
 * schedule.name. The wording of the description depends on whether the chip is selected.
 */
package app.schedule.ui2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.belmelix.model.Schedule

class ScheduleSemantics(
    private val selected: Boolean,
    private val schedule: Schedule
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (selected) {
            "${schedule.name}, horario seleccionado"
        } else {
            "Seleccionar ${schedule.name}"
        }
        receiver.role = Role.Button
    }
}
