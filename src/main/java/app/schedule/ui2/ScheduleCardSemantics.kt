/*
 * Builds the accessibility semantics for one schedule card, as a function object that can be
 * passed where a semantics lambda is expected. The spoken description and state depend on whether
 * the schedule is active, and each card also gets one custom delete action.
 */
package app.schedule.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.stateDescription
import com.belmelix.model.Schedule

class ScheduleCardSemantics(
    val active: Boolean,
    val schedule: Schedule,
    val onDeleteRequest: () -> Unit,
    val swipeOffset: MutableFloatState,
    val pendingDelete: MutableState<Schedule?>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (active) "${schedule.name}, horario activo" else "Seleccionar ${schedule.name}"
        receiver.stateDescription = if (active) "Horario activo" else "Horario disponible"
        receiver.customActions = listOf(
            CustomAccessibilityAction("Eliminar ${schedule.name}") {
                // The action clears the card's swipe offset and stores this schedule in
                // pendingDelete before calling onDeleteRequest. This lets the argument-less
                // callback read which schedule to delete. Returning true reports the action as
                // handled.
                swipeOffset.floatValue = 0f
                pendingDelete.value = schedule
                onDeleteRequest()
                true
            },
        )
    }
}
