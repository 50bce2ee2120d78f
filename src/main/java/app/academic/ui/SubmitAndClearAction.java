/*
 * Click action that passes a captured string to a Function1 callback and then sets a Boolean
 * MutableState to false; both kind branches do the same. The callback runs first, so it still sees
 * the flag's earlier value, and if it throws the flag is not reset.
 */
package app.academic.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAndClearAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String value;
    public final MutableState flagState;

    public SubmitAndClearAction(Function1 callback, String value, MutableState flagState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(value);
                Boolean cleared = Boolean.FALSE;
                flagState.setValue(cleared);
                break;
            default:
                callback.invoke(value);
                Boolean reset = Boolean.FALSE;
                flagState.setValue(reset);
                break;
        }
        return Unit.INSTANCE;
    }
}
