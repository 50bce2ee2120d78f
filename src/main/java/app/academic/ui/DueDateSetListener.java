/*
 * Date-picker callback that writes the picked calendar day into a MutableState holding a
 * LocalDateTime and keeps its time of day. Every kind branch performs the same update on the same
 * state.
 */
package app.academic.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import androidx.compose.runtime.MutableState;
import java.time.LocalDateTime;

public final class DueDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final MutableState dueDateState;

    public DueDateSetListener(int kind, MutableState dueDateState) {
        this.kind = kind;
        this.dueDateState = dueDateState;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (kind) {
            case 0: {
                MutableState state = dueDateState;
                // The state must already hold a LocalDateTime; null would throw on the with calls
                // below.
                LocalDateTime current = (LocalDateTime) state.getValue();
                // DatePicker months run 0 to 11 and LocalDateTime months run 1 to 12, so March
                // arrives as 2 and is stored as 3. withMonth first shortens an out-of-range day,
                // for example 31 January moved to February becomes 28 or 29, and then
                // withDayOfMonth sets the picked day.
                LocalDateTime updated = current.withYear(year).withMonth(month + 1).withDayOfMonth(day);
                state.setValue(updated);
                break;
            }
            case 1: {
                MutableState state = dueDateState;
                LocalDateTime current = (LocalDateTime) state.getValue();
                LocalDateTime updated = current.withYear(year).withMonth(month + 1).withDayOfMonth(day);
                state.setValue(updated);
                break;
            }
            default: {
                MutableState state = dueDateState;
                LocalDateTime current = (LocalDateTime) state.getValue();
                LocalDateTime updated = current.withYear(year).withMonth(month + 1).withDayOfMonth(day);
                state.setValue(updated);
            }
        }
    }
}
