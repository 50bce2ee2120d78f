/*
 * Captures every argument of ScheduleComponents.ScheduleEditDialog, so the dialog can be re-run as
 * a two-argument function of a Composer and an int that is never read.
 */
package app.schedule.ui2;

import com.belmelix.model.Schedule;
import kotlin.Unit;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScheduleContentUpdater implements Function2 {
    public final Schedule schedule;
    /**
     * limit is a boxed Integer passed on as it is, so a null limit reaches the dialog unchanged.
     */
    public final Integer limit;
    public final String title;
    public final String subtitle;
    public final Map options;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onSave;
    public final int changed;

    public ScheduleContentUpdater(Schedule schedule, Integer limit, String title, String subtitle, Map options, Function1 onSelect, Function0 onDismiss, Function1 onSave, int changed) {
        this.schedule = schedule;
        this.limit = limit;
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object i) {
        Composer composer = (Composer) composerObj;
        // The low bit of changed is set before the value goes through s1.d_2.W. For changed 0, the
        // value handed over is 1.
        int changedFlags = s1.d_2.W(changed | 1);
        ScheduleComponents.ScheduleEditDialog(schedule, limit, title, subtitle, options, onSelect, onDismiss, onSave, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
