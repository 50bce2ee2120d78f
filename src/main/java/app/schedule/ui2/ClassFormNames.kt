package app.schedule.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belmelix.model.ScheduleClass

// The class form's parts (ScheduleContent4's branches 0 and 1) under the names the form gives them.

/** Orders the form's days (ScheduleComparator's day kinds). */
typealias DayComparator = ScheduleComparator

/** A day chip of the form: adds the day to the selection, or takes it out. */
typealias DayToggle = DayActionCallback

/** A time button's label: the start (kind 2) or the end (kind 3), as StepContent's kinds 2 and 3 write them. */
fun TimeButtonContent(kind: Int, time: MutableState<*>): @Composable RowScope.() -> Unit = {
    Text(if (kind == 2) "Inicio ${time.value as String}" else "Fin ${time.value as String}")
}

/** A class's button: its subject and hours. */
fun ClassButtonContent(scheduleClass: ScheduleClass, kind: Int): @Composable RowScope.() -> Unit = {
    Text("${scheduleClass.subject} · ${scheduleClass.start}–${scheduleClass.end}")
}

/** The form's labels: the teacher's field. */
object ScheduleLabels {
    val secondFieldLabel: @Composable () -> Unit = ScheduleComposables.teacherNameLabel
}

/**
 * Opens a class in the form: its name, whether it is a recess, its teacher, its day and its hours go
 * into the form's states (in the order the form reads them), the error is cleared, and the class is
 * handed to onSelect.
 */
class ClassClickAction(
    private val scheduleClass: ScheduleClass,
    private val onSelect: (ScheduleClass) -> Unit,
    private val name: MutableState<*>,
    private val isRecess: MutableState<*>,
    private val teacher: MutableState<*>,
    private val selectedDays: MutableState<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val error: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (name as MutableState<Any?>).value = scheduleClass.subject
        (isRecess as MutableState<Any?>).value = scheduleClass.isBreak
        (teacher as MutableState<Any?>).value = scheduleClass.teacherName.orEmpty()
        (selectedDays as MutableState<Any?>).value = setOf(scheduleClass.day)
        (start as MutableState<Any?>).value = scheduleClass.start
        (end as MutableState<Any?>).value = scheduleClass.end
        (error as MutableState<Any?>).value = null
        onSelect(scheduleClass)
    }
}
