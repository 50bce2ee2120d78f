/*
 * Click action with two kinds. Kind 0 builds a VacationModeConfiguration from the string form of
 * the startDate value, writes to selectedDays and extraDays, passes the configuration to onResult
 * when one is present, and clears conflict to false. Any other kind builds a new Schedule from the
 * three states and asks ScheduleValidator for overlaps. With none, the schedule goes to onResult;
 * otherwise it is stored in conflict instead.
 */
package app.schedule.ui;

import com.belmelix.model.Schedule;
import com.belmelix.model.ScheduleValidator;
import com.belmelix.model.VacationModeConfiguration;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class VacationScheduleAction implements Function0
{
    public final int kind;
    public final Function1 onResult;
    public final MutableState startDate;
    public final MutableState selectedDays;
    public final MutableState extraDays;
    public final MutableState conflict;
    public VacationScheduleAction(Function1 onResult, MutableState startDate, MutableState selectedDays, MutableState extraDays, MutableState conflict, int kind)
    {
        this.kind = kind;
        this.onResult = onResult;
        this.startDate = startDate;
        this.selectedDays = selectedDays;
        this.extraDays = extraDays;
        this.conflict = conflict;
    }
    @Override
    public Object invoke()
    {
        switch (kind)
        {
            case 0:
                Unit value1 = ad.c0_2.a;
                final var startDateState = startDate;
                final var selectedDaysState = selectedDays;
                final var extraDaysState = extraDays;
                final var options = VacationUiKt.durationOptions;
                final var startDateValue = startDateState.getValue();
                // If the startDate state holds null, this toString call throws
                // NullPointerException before any state is written.
                final var dateString = startDateValue.toString();
                final boolean deleted = true;
                VacationModeConfiguration config = new VacationModeConfiguration(VacationModeConfiguration.CURRENT_VERSION, deleted, dateString, null, deleted, deleted, deleted, false);
                selectedDaysState.setValue(deleted);
                // startDate is read a second time, after selectedDays has been written, and that
                // value is stored in extraDays.
                final var startDateValue2 = startDateState.getValue();
                final var localDate = startDateValue2;
                extraDaysState.setValue(localDate);
                final var onResult1 = onResult;
                if (onResult1 != null)
                {
                    onResult1.invoke(config);
                }
                // conflict is cleared only after onResult has run, so during the callback it still
                // holds its earlier value.
                conflict.setValue(Boolean.FALSE);
                return value1;
            default:
                var schedule = getSchedule();
                final var validator = ScheduleValidator.INSTANCE;
                final java.util.List overlaps = validator.overlaps(schedule);
                final var list2 = overlaps;
                // An empty overlap list means no clash and the schedule is handed to onResult.
                // Otherwise the schedule itself, not the list of overlaps, is put into conflict,
                // and onResult is not called.
                if(list2.isEmpty())
                {
                    onResult.invoke(schedule);
                }
                else
                {
                    conflict.setValue(schedule);
                }
                return ad.c0_2.a;
        }
    }

    /**
     * Builds a new Schedule from the current states. The name is the text that vd.l_2.v0 produces
     * from startDate, followed by the selected day set and the extra day list. The casts throw
     * ClassCastException if a state holds another type.
     */
    private Schedule getSchedule()
    {
        final String value = (String) startDate.getValue();
        final CharSequence trimmed = vd.l_2.v0(value);
        final String name = trimmed.toString();
        final var selectedDays = (Set) this.selectedDays.getValue();
        final var extraDays1 = (List) extraDays.getValue();
        // Each call gets a new random UUID string as its id, so repeated clicks create distinct
        // schedules. The two timestamps come from separate currentTimeMillis calls and can differ
        // by a millisecond.
        final var schedule = new Schedule(java.util.UUID.randomUUID().toString(), name, selectedDays, extraDays1, null, null, false, System.currentTimeMillis(), System.currentTimeMillis());
        return schedule;
    }
}
