/*
 * Listener for an Android TimePickerDialog that stores the chosen time into a Compose
 * MutableState. Modes 0 to 3 write a zero-padded hour:minute string. Mode 4, mode 5 and any other
 * value instead replace only the hour and minute of the LocalDateTime already held in the state,
 * keeping its date, seconds and nanoseconds.
 */
package app.schedule.ui2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.compose.runtime.MutableState;

import java.time.LocalDateTime;
import java.util.Arrays;

public final class TimePickerCallback implements TimePickerDialog.OnTimeSetListener {
    public final int mode;

    public final MutableState state;

    public TimePickerCallback(int i, MutableState mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        switch (this.mode) {
            case 0:
                // For hour 9 and minute 5 this stores "09:05". String.format uses the default
                // locale, so the digits follow that locale's conventions.
                this.state.setValue(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2)));
                break;
            case 1:
                this.state.setValue(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2)));
                break;
            case 2:
                this.state.setValue(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2)));
                break;
            case 3:
                this.state.setValue(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2)));
                break;
            case 4:
                MutableState mutableState = this.state;
                // The state must already hold a non-null LocalDateTime, or the cast or the call
                // fails. For example, a value at 08:30 picked as 14:15 becomes 14:15 on the same
                // day.
                mutableState.setValue(((LocalDateTime) mutableState.getValue()).withHour(i).withMinute(i2));
                break;
            case 5:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(((LocalDateTime) mutableState2.getValue()).withHour(i).withMinute(i2));
                break;
            default:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(((LocalDateTime) mutableState3.getValue()).withHour(i).withMinute(i2));
                break;
        }
    }
}
