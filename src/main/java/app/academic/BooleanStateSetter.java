/*
 * Implements a no-argument callback that writes a fixed value into a Compose MutableState picked
 * by an integer kind, so many separate click or dismiss handlers can share one class. Each
 * instance pairs a kind with the state it was given. invoke writes true, false, null or the
 * negation of the current value, and every branch returns Unit.INSTANCE. The state object is
 * shared with whoever created the instance, so a write here is what that caller sees on its next
 * read.
 */
package app.academic;


import app.schedule.ui.VacationUiKt;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0, 7, 8, 9, 13, 15, 17, 18, 19, 21, 25 and 27 write
     * true. Kinds 1 to 4, 11, 12, 14, 16, 20, 22 and 26 write false. Kinds 5, 10, 23, 24 and 28
     * write null. Kind 6 toggles the current value, and any other value falls to the default and
     * writes false.
     */
    public final int kind;
    /**
     * Some kinds write null and others a Boolean, so this state must accept a nullable value; only
     * kind 6 also reads it.
     */
    public final MutableState state;

    public BooleanStateSetter(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // app.functions.NoArgCallback
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(true);
                return unit;
            case 1:
                mutableState.setValue(false);
                return unit;
            case 2:
                mutableState.setValue(false);
                return unit;
            case 3:
                mutableState.setValue(false);
                return unit;
            case 4:
                mutableState.setValue(false);
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                // Unboxes the current value, so this kind needs a non-null Boolean in the state. A
                // stored true becomes false and false becomes true, while null throws
                // NullPointerException before anything is written.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 7:
                mutableState.setValue(true);
                return unit;
            case 8:
                mutableState.setValue(true);
                return unit;
            case 9:
                mutableState.setValue(true);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(false);
                return unit;
            case 12:
                mutableState.setValue(false);
                return unit;
            case 13: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(true);
                return unit;
            }
            case 14: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(false);
                return unit;
            }
            case 15: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(true);
                return unit;
            }
            case 16: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(false);
                return unit;
            }
            case 17: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(true);
                return unit;
            }
            case 18: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(true);
                return unit;
            }
            case 19: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(true);
                return unit;
            }
            case 20: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(false);
                return unit;
            }
            case 21: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(true);
                return unit;
            }
            case 22: {
                List options = VacationUiKt.durationOptions;
                mutableState.setValue(false);
                return unit;
            }
            case 23:
                mutableState.setValue(null);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue(true);
                return unit;
            case 26:
                mutableState.setValue(false);
                return unit;
            case 27:
                mutableState.setValue(true);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            // Reached for any kind above 28 or below 0, for example 29 or -1, and writes false
            // just as kind 1 does.
            default:
                mutableState.setValue(false);
                return unit;
        }
    }
}
