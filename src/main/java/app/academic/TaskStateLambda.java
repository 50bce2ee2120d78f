/*
 * Renders one piece of an AcademicTask's due information as a two-argument composable callback.
 * Kind 0 calls AppHelpers.TaskDueTime, and any other kind calls AppHelpers.TaskDueRow. Both
 * branches cast the first argument to Composer, unbox the flags Integer without using it and pass
 * ComposerKt.updateChangedFlags(1).
 */
package app.academic;


import app.core.AppHelpers;

import kotlin.Unit;

import com.belmelix.model.AcademicTask;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class TaskStateLambda implements Function2 {
    public final int kind;
    public final AcademicTask task;

    /**
     * Arguments arrive in the order task, flags, kind; only the task and kind are stored.
     */
    public TaskStateLambda(AcademicTask academicTask, int changed, int kind) {
        this.kind = kind;
        this.task = academicTask;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                AppHelpers.TaskDueTime(this.task, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                AppHelpers.TaskDueRow(this.task, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
