/*
 * One Compose content lambda class serves two schedule actions, and the constructor used decides
 * which. Built with a String it is kind 0 and draws y.c_2.o; built with a SharedSchedule it is
 * kind 1 and draws ScheduleScreensKt.SharedScheduleActions. value and callback are stored as
 * Object and cast back in invoke, so the kind must match the types the matching constructor
 * stored.
 */
package app.schedule.ui;

import com.belmelix.model.SharedSchedule;

import app.schedule.ui2.ScheduleScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScheduleActionHandler implements Function2
{
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final Function0 onDone;
    /**
     * Holds a Function1 for kind 0 and a Modifier for kind 1.
     */
    public final Object callback;
    public final int changedFlags;
    public ScheduleActionHandler(SharedSchedule value, boolean flag, Function0 onDone, androidx.compose.ui.Modifier callback, int changedFlags)
    {
        this.kind = 1;
        this.value = value;
        this.flag = flag;
        this.onDone = onDone;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }
    public ScheduleActionHandler(String value, Function0 onDone, Function1 callback, boolean flag, int changedFlags)
    {
        this.kind = 0;
        this.value = value;
        this.onDone = onDone;
        this.callback = callback;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        ((Number)p2).intValue();
        final int mask = 1;
        // Both kinds OR the caller's changedFlags with 1 before conversion: for example, 4 becomes
        // 5.
        final int changed = s1.d_2.W(changedFlags | mask);
        switch (kind)
        {
            case 0:
                // These casts rely on the kind 0 constructor having stored a String and a
                // Function1, because kind and field types are fixed together there.
                y.c_2.o((String) value, onDone, (Function1) callback, flag, composer, changed);
                break;
            default:
                ScheduleScreensKt.SharedScheduleActions((SharedSchedule) value, flag, onDone, (androidx.compose.ui.Modifier) callback, composer, changed);
                break;
        }
        return ad.c0_2.a;
    }
}
