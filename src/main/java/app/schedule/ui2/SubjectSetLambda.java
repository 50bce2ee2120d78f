/*
 * Re-runs ScheduleScreensKt.ImportOptionRow with a captured template kind, selection set, two
 * ints, a handler, a nested Function2 content and an action. The Composer and a changed mask
 * derived from 1 follow them. The content is passed through unchanged, so ImportOptionRow decides
 * when it is composed.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class SubjectSetLambda implements Function2 {
    public final com.belmelix.model.ScheduleTemplateKind cycleLength;

    public final Set selection;

    /**
     * firstValue and secondValue go third and fourth in the row call, in that order.
     */
    public final int firstValue;

    public final int secondValue;

    public final Function1 handler;

    public final Function2 content;

    public final Function0 action;

    public SubjectSetLambda(com.belmelix.model.ScheduleTemplateKind cycleLength, Set set, int i, int i2, Function1 handler, Function2 content, Function0 action, int i3) {
        this.cycleLength = cycleLength;
        this.selection = set;
        this.firstValue = i;
        this.secondValue = i2;
        this.handler = handler;
        this.content = content;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ScheduleScreensKt.ImportOptionRow(this.cycleLength, this.selection, this.firstValue, this.secondValue, this.handler, this.content, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
