/*
 * Re-runs ScheduleScreensKt.ClassCell with a captured class, boolean, subject style and action.
 * The mode comes from the last constructor argument, but both switch branches make the identical
 * call with a mask derived from 1. So the rendered result is the same for every mode.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.belmelix.model.ScheduleClass;
import com.belmelix.model.SubjectStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduleClassStyleLambda implements Function2 {
    public final int mode;

    public final ScheduleClass scheduleClass;

    public final boolean flag;

    public final SubjectStyle style;

    public final Function0 action;

    public ScheduleClassStyleLambda(ScheduleClass scheduleClass, boolean z, SubjectStyle subjectStyle, Function0 action, int i, int i2) {
        this.mode = i2;
        this.scheduleClass = scheduleClass;
        this.flag = z;
        this.style = subjectStyle;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Any mode other than 0, including negative values, takes the default branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ScheduleScreensKt.ClassCell(this.scheduleClass, this.flag, this.style, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ScheduleScreensKt.ClassCell(this.scheduleClass, this.flag, this.style, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
