/*
 * A no-argument callback whose kind chooses one of two resets of shared Compose state, each of
 * which runs onComplete.
 */
package app.schedule.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FlagResetAction implements Function0 {
    public final int kind;
    public final Function0 onComplete;
    public final MutableState state;
    public final MutableState flag;

    public FlagResetAction(Function0 onComplete, MutableState state, MutableState flag, int kind) {
        this.kind = kind;
        this.onComplete = onComplete;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Kind 0 always clears state. It runs onComplete only when flag is true, and it clears
            // flag first, so a repeated call only clears state again.
            case 0 -> {
                state.setValue(null);
                // flag must hold a non-null Boolean, because unboxing a null value throws
                // NullPointerException.
                if ((Boolean) flag.getValue()) {
                    flag.setValue(Boolean.FALSE);
                    onComplete.invoke();
                }
            }
            // Any other kind marks state inactive through setActiveState, then runs onComplete,
            // and only after that sets flag to true.
            default -> {
                ScheduleScreensKt.setActiveState(state, false);
                onComplete.invoke();
                ScheduleScreensKt.setFlagState(flag, true);
            }
        }
        return Unit.INSTANCE;
    }
}
