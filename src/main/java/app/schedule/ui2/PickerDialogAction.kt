package app.schedule.ui2

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.academic.ui.DueDateSetListener
import java.time.LocalDateTime

/** Opens the picker of a date-time field: kind 4 the date, any other kind the time of day. */
class PickerDialogAction(
    private val context: Context,
    private val state: MutableState<LocalDateTime>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val current = state.value
        when (kind) {
            // The picker's months start at 0.
            4 -> DatePickerDialog(context, DueDateSetListener(kind, state), current.year, current.monthValue - 1, current.dayOfMonth).show()
            else -> TimePickerDialog(context, TimePickerCallback(kind, state), current.hour, current.minute, true).show()
        }
    }
}
