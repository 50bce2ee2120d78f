/*
 * Writes the captured AcademicTask into a MutableState when invoked. The int given at construction
 * selects one of six switch branches, yet every branch performs the same setValue with the same
 * task, so the result is identical for any int.
 */
package app.academic.ui;

import androidx.compose.runtime.MutableState;
import com.belmelix.model.AcademicTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskSelector implements Function0 {
    public final int $$database;
    public final MutableState $state$delegate;
    /**
     * The task to store; if the caller passed null, invoke sets the state to null.
     */
    public final AcademicTask isString;

    @Override
    public final Object invoke() {
        MutableState mutableState;
        AcademicTask task;
        switch (this.$$database) {
            case 0:
                mutableState = this.$state$delegate;
                task = this.isString;
                mutableState.setValue(task);
                break;
            case 1:
                mutableState = this.$state$delegate;
                task = this.isString;
                mutableState.setValue(task);
                break;
            case 2:
                mutableState = this.$state$delegate;
                task = this.isString;
                mutableState.setValue(task);
                break;
            case 3:
                mutableState = this.$state$delegate;
                task = this.isString;
                mutableState.setValue(task);
                break;
            case 4:
                mutableState = this.$state$delegate;
                task = this.isString;
                mutableState.setValue(task);
                break;
            default:
                mutableState = this.$state$delegate;
                task = this.isString;
                mutableState.setValue(task);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments arrive task first, then state, then the branch selector.
     */
    public TaskSelector(AcademicTask academicTask, MutableState mutableState, int i) {
        this.$$database = i;
        this.isString = academicTask;
        this.$state$delegate = mutableState;
    }
}
