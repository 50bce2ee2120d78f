/*
 * Writes one fixed value into a shared MutableState when invoked, with the int given at
 * construction choosing which. Cases 0 to 7 and 12 to 13 write a boolean or null, case 8 flips the
 * current flag, and the remaining cases write a screen name string. Because the state is a raw
 * MutableState that accepts any object, the caller has to pair each case number with a state whose
 * value type fits that case. Each branch returns Unit.
 */
package app.academic.ui;

import androidx.compose.runtime.MutableState;
import app.academic.data.ExamRepository;
import app.main.AppScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class NavigationStateSetter implements Function0 {
    /**
     * Branch selector; values not matched by a case, including negatives and anything above 17,
     * take the default branch and write "TASKS".
     */
    public final int $$database;
    public final MutableState $state$delegate;

    public NavigationStateSetter(int i, MutableState mutableState) {
        this.$$database = i;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        List list;
        Unit unit;
        switch (this.$$database) {
            case 0:
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                // Case 0 is the only case that always writes true.
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                Boolean r0 = Boolean.FALSE;
                // Cases 1, 2, 3, 7 and 12 all write false.
                mutableState.setValue(r0);
                break;
            case 2:
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                Boolean r02 = Boolean.FALSE;
                mutableState.setValue(r02);
                break;
            case 3:
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                Boolean r03 = Boolean.FALSE;
                mutableState.setValue(r03);
                break;
            case 4:
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                // Cases 4, 5, 6 and 13 set the state to null.
                mutableState.setValue(null);
                break;
            case 5:
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                mutableState.setValue(null);
                break;
            case 6:
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                mutableState.setValue(null);
                break;
            case 7:
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                Boolean r04 = Boolean.FALSE;
                mutableState.setValue(r04);
                break;
            case 8:
                // Toggles the flag held by the state
                mutableState = this.$state$delegate;
                // The current value is read through ExamRepository.readFlag and its negation
                // stored, so true becomes false and false becomes true; this branch returns
                // directly instead of breaking out.
                boolean booleanValue = ExamRepository.readFlag(mutableState);
                mutableState.setValue(Boolean.valueOf(!booleanValue));
                return Unit.INSTANCE;
            case 9:
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                // Cases 9, 10 and 17 all select "PROFILE".
                mutableState.setValue("PROFILE");
                break;
            case 10:
                list = AppScreens.values;
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                mutableState.setValue("PROFILE");
                break;
            case 11:
                list = AppScreens.values;
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                // Case 11 is the only branch writing "SETTINGS".
                mutableState.setValue("SETTINGS");
                break;
            case 12:
                list = AppScreens.values;
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                Boolean r05 = Boolean.FALSE;
                mutableState.setValue(r05);
                break;
            case 13:
                list = AppScreens.values;
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                mutableState.setValue(null);
                break;
            case 14:
                list = AppScreens.values;
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                // Cases 14 to 16 each write their own name, "SCHEDULE", "TASKS" and "CALENDAR";
                // "TASKS" is also the default.
                mutableState.setValue("SCHEDULE");
                break;
            case 15:
                list = AppScreens.values;
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                mutableState.setValue("TASKS");
                break;
            case 16:
                list = AppScreens.values;
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                mutableState.setValue("CALENDAR");
                break;
            case 17:
                list = AppScreens.values;
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                mutableState.setValue("PROFILE");
                break;
            default:
                list = AppScreens.values;
                mutableState = this.$state$delegate;
                unit = Unit.INSTANCE;
                mutableState.setValue("TASKS");
                break;
        }
        // Every branch that breaks sets unit first, so this return yields Unit.INSTANCE.
        return unit;
    }
}
