/*
 * Re-runs ActionIcon with a captured boolean and a changed mask built from the constant 1 rather
 * than from the second argument. ActionIcon takes the mask first and the flag last.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanFlagLambda implements Function2 {
    public final boolean flag;

    public BooleanFlagLambda(int i, boolean z) {
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ScheduleComponents.ActionIcon(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.flag);
        return Unit.INSTANCE;
    }
}
