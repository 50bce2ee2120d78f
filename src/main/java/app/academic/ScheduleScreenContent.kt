/*
 * Adds the rows of the schedule screen to a lazy list in a fixed order: header, form, planner, a
 * section heading and, when a date is selected, the day's detail. Each item builds its component
 * from the fields held here and composes it at once with the current composer and a changed mask
 * of 0.
 */
package app.academic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.belmelix.model.Schedule
import java.time.LocalDate

class ScheduleScreenContent(
    val schedule: Schedule?,
    val selectedDate: LocalDate?,
    val displayedDate: LocalDate?,
    val schedules: List<Schedule>,
    val dayClasses: List<Any?>,
    val dayHomework: List<Any?>,
    val occurrenceMap: Map<Any?, Any?>,
    val classIds: Set<String>,
    val onDismiss: () -> Unit,
    val onConfirm: (Any?) -> Unit,
    val onCancel: (Any?) -> Unit,
    val titleState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val selectedState: MutableState<Any?>
) : (Any?) -> Unit {
public override fun invoke(p0: Any?) {
    // Throws ClassCastException if called with anything other than a LazyListScope.
    p0 as LazyListScope

    p0.item {
        ScheduleHeader(
            schedules, schedule, titleState, expandedState, 0
        )(this, currentComposer, 0)
    }
    p0.item {
        ScheduleFormContent(
            selectedState, expandedState, 0).Content()
    }
    p0.item {
        PlannerItemContent(
            classIds, displayedDate, selectedDate, expandedState, selectedState, 0
        )(this, currentComposer, 0)
    }
    p0.item { ScheduleListSlots.sectionItem(this, currentComposer, 0) }
    // El detalle del día solo se muestra con una fecha seleccionada
    val date = selectedDate
    // The local copy lets the item lambda capture a non-null LocalDate.
    if (date != null)
    p0.item {
        WidgetEventContent(
           date, dayClasses, dayHomework, occurrenceMap,
            onDismiss, onConfirm, onCancel, 0
        )(this, currentComposer, 0)
    }
}
}
