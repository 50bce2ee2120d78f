/*
 * Re-runs ScheduleScreensKt.ScheduleDialog with a captured text, action, second text, two floats,
 * a long and a content object. It passes the stored changed mask with 1 ORed in and converted,
 * followed by a separate defaults mask.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedLabelLambda implements Function2 {
    public final String text;

    public final Function0 action;

    public final String secondText;

    public final float firstDimension;

    public final float secondDimension;

    public final long longValue;

    public final a2.c_2 content;

    public final int changed;

    /**
     * Passed last exactly as stored, without updateChangedFlags. It marks which parameters take
     * their default values rather than which ones changed.
     */
    public final int defaults;

    public TimedLabelLambda(String str, Function0 action, String str2, float f, float f2, long j, a2.c_2 content, int i, int i2) {
        this.text = str;
        this.action = action;
        this.secondText = str2;
        this.firstDimension = f;
        this.secondDimension = f2;
        this.longValue = j;
        this.content = content;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a stored changed of 6 is converted from 7, and a stored 1 stays 1 before
        // conversion.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScheduleScreensKt.ScheduleDialog(this.text, this.action, this.secondText, this.firstDimension, this.secondDimension, this.longValue, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
