/*
 * Compose content lambda for the vacation mode settings screen. It forwards two booleans, the
 * flags value, the recurrence flag, maxDays, the configuration, the update, content, save and
 * cancel callbacks, the list scroll state and a date to VacationUiKt.vacationSettingsScreen. The
 * call ends with the converted flags and a fixed trailing 0.
 */
package app.schedule.ui;

import androidx.compose.foundation.lazy.LazyListState;
import com.belmelix.model.VacationModeConfiguration;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class VacationModeContent implements Function2
{
    public final boolean isStart;
    public final boolean isVisible;
    public final int flags;
    public final boolean isRecurring;

    public final int maxDays;

    public final VacationModeConfiguration config;
    public final Function3 onUpdate;
    public final Function2 content;
    public final Function1 onSave;
    public final Function0 onCancel;
    /**
     * The LazyListState comes from the caller, so the scroll position belongs to that owner and
     * survives when this lambda is rebuilt with new values.
     */
    public final LazyListState state;
    public final LocalDate date;

    public VacationModeContent(boolean isStart, boolean isVisible, int flags, boolean isRecurring, int maxDays, VacationModeConfiguration config, Function3 onUpdate, Function2 content, Function1 onSave, Function0 onCancel, LazyListState state, LocalDate date, int changedFlags)
    {
        this.isStart = isStart;
        this.isVisible = isVisible;
        this.flags = flags;
        this.isRecurring = isRecurring;
        this.maxDays = maxDays;
        this.config = config;
        this.onUpdate = onUpdate;
        this.content = content;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.state = state;
        this.date = date;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        ((Number)p2).intValue();
        final int mask = 1;
        final int changed = s1.d_2.W(mask);
        // The local copies rename fields without reordering them: isStart, isVisible, flags,
        // isRecurring and maxDays arrive in constructor order as startDate, visibility,
        // durationFlags, recurrence and maxOverrideDays.
        final boolean startDate = isStart;
        final boolean visibility = isVisible;
        final int durationFlags = flags;
        final boolean recurrence = isRecurring;
        final int maxOverrideDays = maxDays;
        VacationUiKt.vacationSettingsScreen(startDate, visibility, durationFlags, recurrence, maxOverrideDays, config, onUpdate, content, onSave, onCancel, state, date, composer, changed, 0);
        return ad.c0_2.a;
    }
}
