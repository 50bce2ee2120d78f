package app.schedule.ui2

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.academic.ui.DueDateSetListener
import java.time.LocalDateTime

/**
 * Opens a picker on a date-time state, chosen by [kind]: 4 and 6 the date (the exam's, the task's),
 * 5 and 7 the time of day. The picker starts at the state's value and writes the pick back to it.
 */
class PickerDialogAction(
    private val context: Context,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val current = state.value as LocalDateTime
        when (kind) {
            4, 6 -> DatePickerDialog(
                context,
                DueDateSetListener(kind - 4, state),
                current.year,
                current.monthValue - 1,
                current.dayOfMonth,
            ).show()
            else -> TimePickerDialog(
                context,
                TimePickerCallback(kind - 1, state),
                current.hour,
                current.minute,
                true,
            ).show()
        }
    }
}
