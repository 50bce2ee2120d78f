package app.schedule.ui2;

import com.belmelix.model.Schedule;
import kotlin.Unit;

import java.util.Map;
import androidx.compose.runtime.Composer;

/**
 * Holds every ScheduleEditDialog argument so the dialog can be drawn later. The invoke argument i
 * is ignored.
 */
public final class ScheduleContentUpdater implements nd.e_2 {
    public final Schedule schedule;
    public final Integer limit;
    public final String title;
    public final String subtitle;
    public final Map options;
    public final nd.c_2 onSelect;
    public final nd.a_2 onDismiss;
    public final nd.c_2 onSave;
    public final int changed;

    public ScheduleContentUpdater(Schedule schedule, Integer limit, String title, String subtitle, Map options, nd.c_2 onSelect, nd.a_2 onDismiss, nd.c_2 onSave, int changed) {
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
        // The low bit is always forced on before W, whatever the caller passed in changed; the
        // other content classes do the same.
        int changedFlags = s1.d_2.W(changed | 1);
        ScheduleComponents.ScheduleEditDialog(schedule, limit, title, subtitle, options, onSelect, onDismiss, onSave, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
