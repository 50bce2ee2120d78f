/*
 * Re-runs ScheduleWidgets.SizedLabel with a captured text, two floats and an action. The Composer
 * follows, then a changed mask derived from the constant 7 rather than from the integer the
 * runtime supplies.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.schedule.widgets.ScheduleWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedLabelLambda implements Function2 {
    public final String text;

    /**
     * firstValue and secondValue reach SizedLabel in that order, as its second and third
     * arguments.
     */
    public final float firstValue;

    public final float secondValue;

    public final Function0 action;

    public SizedLabelLambda(String str, float f, float f2, Function0 action, int i) {
        this.text = str;
        this.firstValue = f;
        this.secondValue = f2;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ScheduleWidgets.SizedLabel(this.text, this.firstValue, this.secondValue, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
