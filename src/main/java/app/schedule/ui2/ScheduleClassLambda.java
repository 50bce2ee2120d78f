/*
 * Re-runs ScheduleComponents.ScheduleClassCard for one class, passing a captured long value and
 * three Function0 actions in constructor order. The Composer and a changed mask derived from the
 * constant 1 follow them. The integer the runtime passes in does not affect the call.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.belmelix.model.ScheduleClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduleClassLambda implements Function2 {
    public final ScheduleClass scheduleClass;

    public final long longValue;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public ScheduleClassLambda(ScheduleClass scheduleClass, long j, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int i) {
        this.scheduleClass = scheduleClass;
        this.longValue = j;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ScheduleComponents.ScheduleClassCard(this.scheduleClass, this.longValue, this.firstAction, this.secondAction, this.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
