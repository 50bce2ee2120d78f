/*
 * Packs one of three deferred UI actions into a single no-argument function, picking the action by
 * kind and reading its four inputs from untyped slots that each case casts to the types it needs.
 * Kind 0 passes the HapticFeedback and 9 to t2.b_2.a, gives false to a one-argument callback and
 * hands a new FabActionJob to a helper with the coroutine scope. Kind 1 writes a string into one
 * state and resets two others. Kind 2 zeroes a float state and then either raises a flag state or
 * runs a callback.
 */
package app.exams.ui;



import app.flow.FabActionJob;
import com.belmelix.model.Schedule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 makes invoke do nothing and
     * return null.
     */
    public final int kind;
    /**
     * The four slots carry no fixed type; each must hold what the chosen kind casts it to, or
     * invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.hapticfeedback.HapticFeedback tracker = (androidx.compose.ui.hapticfeedback.HapticFeedback) this.first;
                Function1 oneArgCallback = (Function1) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                FabAction fabAction = (FabAction) this.fourth;
                t2.b_2.a(tracker, 9);
                // The callback receives false before the FabActionJob is built and handed over, so
                // its effect comes first.
                oneArgCallback.invoke(Boolean.FALSE);
                yd.d0_2.x(coroutineScope, null, null, new FabActionJob(fabAction, null, 3), 3);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                mutableState.setValue(str);
                mutableState2.setValue(Boolean.FALSE);
                // The second state becomes false and the third becomes null, whatever they held
                // before.
                mutableState3.setValue(null);
                return Unit.INSTANCE;
            case 2:
                Schedule schedule = (Schedule) this.first;
                Function0 noArgCallback = (Function0) this.second;
                MutableFloatState mutableFloatState = (MutableFloatState) this.third;
                MutableState mutableState4 = (MutableState) this.fourth;
                // The float state is zeroed before the branch, so both paths leave it at 0.
                mutableFloatState.setFloatValue(0.0f);
                // Institutional schedules only set the flag state to true and skip the callback;
                // other schedules run the callback and leave the flag untouched. Both paths return
                // Boolean.TRUE rather than Unit.
                if (schedule.getInstitutional()) {
                    mutableState4.setValue(Boolean.TRUE);
                    return Boolean.TRUE;
                }
                noArgCallback.invoke();
                return Boolean.TRUE;
            default:
                return null;
        }
    }
}
