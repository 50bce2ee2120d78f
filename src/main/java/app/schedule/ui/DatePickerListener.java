/*
 * Receives the date chosen in an Android DatePickerDialog, stores it as a LocalDate in one Compose
 * state and then hides the picker by writing false to a second state.
 */
package app.schedule.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.time.LocalDate;
import androidx.compose.runtime.MutableState;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
    public final MutableState dateState;
    public final MutableState pickerVisible;
    public DatePickerListener(MutableState dateState, MutableState pickerVisible)
    {
        this.dateState = dateState;
        this.pickerVisible = pickerVisible;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        // DatePicker months are zero-based
        final int realMonth = month + 1;
        // The picker reports months from 0, so adding 1 gives the calendar month LocalDate
        // expects: a picker month of 11 becomes 12, December.
        final var newDate = LocalDate.of(year, realMonth, dayOfMonth);
        dateState.setValue(newDate);
        final Boolean hide = false;
        final var state = pickerVisible;
        // The date is stored before the picker is hidden, so dateState already holds the new value
        // when the visibility flag turns false.
        state.setValue(hide);
    }
}
