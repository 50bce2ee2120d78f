/*
 * Re-runs ScheduleListContent with fifteen captured arguments: two lists, three strings, a
 * boolean, two Function0 actions and seven Function1 handlers. The two changed masks stored at
 * construction are converted and passed as the last two arguments, so a restarted call keeps the
 * change information recorded when this object was created. The call passes the fields in
 * constructor order, so any reordering must be applied to both the constructor and the call.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ClassListLambda implements Function2 {
    public final List items;

    public final String text;

    public final List otherItems;

    public final String secondText;

    public final String thirdText;

    public final boolean flag;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function1 firstHandler;

    public final Function1 secondHandler;

    public final Function1 thirdHandler;

    public final Function1 fourthHandler;

    public final Function1 fifthHandler;

    public final Function1 sixthHandler;

    public final Function1 seventhHandler;

    /**
     * First changed mask, recorded by the caller when the lambda is built. invoke ORs in 1 before
     * converting it.
     */
    public final int changed;

    /**
     * Second changed mask, covering the later parameters. It is converted but gets no extra bit.
     */
    public final int changed1;

    public ClassListLambda(List items, String text, List otherItems, String secondText, String thirdText, boolean flag, Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, Function1 seventhHandler, int changed, int changed1) {
        this.items = items;
        this.text = text;
        this.otherItems = otherItems;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first mask gets the 1 bit. For example, a stored changed of 4 is converted from
        // 5, while changed1 goes through with its value as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        List list = this.items;
        String str = this.text;
        List list2 = this.otherItems;
        String str2 = this.secondText;
        String str3 = this.thirdText;
        boolean z = this.flag;
        Function0 action = this.firstAction;
        Function0 action2 = this.secondAction;
        Function1 handler = this.firstHandler;
        Function1 handler2 = this.secondHandler;
        Function1 handler3 = this.thirdHandler;
        Function1 handler4 = this.fourthHandler;
        Function1 handler5 = this.fifthHandler;
        Function1 handler6 = this.sixthHandler;
        Function1 handler7 = this.seventhHandler;
        ScheduleScreensKt.ScheduleListContent(list, str, list2, str2, str3, z, action, action2, handler, handler2, handler3, handler4, handler5, handler6, handler7, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
