/*
 * Re-runs ScheduleNameForm with a captured text, a selection set, an item list, two Function0
 * actions and three Function1 handlers. The changed mask is a fixed constant run through
 * updateChangedFlags, so it does not depend on the integer the runtime passes in.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class ClassSetLambda implements Function2 {
    public final String text;

    public final Function1 firstHandler;

    public final Set selection;

    public final List items;

    public final Function0 firstAction;

    public final Function1 secondHandler;

    public final Function1 thirdHandler;

    public final Function0 secondAction;

    public ClassSetLambda(String str, Function1 firstHandler, Set set, List list, Function0 firstAction, Function1 secondHandler, Function1 thirdHandler, Function0 secondAction, int i) {
        this.text = str;
        this.firstHandler = firstHandler;
        this.selection = set;
        this.items = list;
        this.firstAction = firstAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Fields are passed in constructor order: text, firstHandler, selection, items,
        // firstAction, secondHandler, thirdHandler, secondAction, then the Composer and the mask.
        ScheduleScreensKt.ScheduleNameForm(this.text, this.firstHandler, this.selection, this.items, this.firstAction, this.secondHandler, this.thirdHandler, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1794097));
        return Unit.INSTANCE;
    }
}
