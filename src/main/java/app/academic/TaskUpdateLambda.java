/*
 * Captures an AcademicTask, a reminder flag, a duration and a Modifier, and replays them as a
 * two-argument composable callback that calls AppHelpers.TaskCardDetails. invoke casts its first
 * argument to Composer and passes ComposerKt.updateChangedFlags(1) instead of the incoming flags.
 */
package app.academic;


import app.core.AppHelpers;

import kotlin.Unit;

import com.belmelix.model.AcademicTask;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class TaskUpdateLambda implements Function2 {
    public final AcademicTask task;
    public final long durationMillis;
    public final boolean reminder;
    public final Modifier rule;

    /**
     * Parameters come in the order task, reminder, duration, modifier, which is the order
     * TaskCardDetails receives them, though the fields are assigned differently.
     */
    public TaskUpdateLambda(AcademicTask task, boolean reminder, long durationMillis, Modifier rule, int changed) {
        this.task = task;
        this.reminder = reminder;
        this.durationMillis = durationMillis;
        this.rule = rule;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object composerArg, Object changed) {
        ((Integer) changed).intValue();
        AppHelpers.TaskCardDetails(this.task, this.reminder, this.durationMillis, this.rule, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
