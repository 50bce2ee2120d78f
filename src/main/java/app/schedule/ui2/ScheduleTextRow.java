/*
 * Replays ScheduleComponents.SelectableChip with the stored text, enabled flag and labelRes when
 * invoked with a Composer.
 */
package app.schedule.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScheduleTextRow implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int flags;
    public final int labelRes;

    public ScheduleTextRow(String text, boolean enabled, int flags, int labelRes) {
        this.text = text;
        this.enabled = enabled;
        this.flags = flags;
        this.labelRes = labelRes;
    }

    @Override
    public Object invoke(Object composerObj, Object i) {
        Composer composer = (Composer) composerObj;
        // The low bit of flags is set before it goes through s1.d_2.W. labelRes follows the flag
        // word as the chip's last argument.
        int changedFlags = s1.d_2.W(flags | 1);
        ScheduleComponents.SelectableChip(text, enabled, composer, changedFlags, labelRes);
        return Unit.INSTANCE;
    }
}
