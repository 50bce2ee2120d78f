/*
 * Handles a confirm tap: when ExamRepository.isLocked reports the state in $safeOnConfirm$delegate
 * as locked, nothing happens; otherwise it either raises a dismiss request by setting
 * $dismissRequest$delegate to true, or calls $onConfirm.
 */
package app.academic.ui;

import androidx.compose.runtime.MutableState;
import app.academic.data.ExamRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalDismissAction implements Function0 {
    public final boolean $allowDismiss;
    public final MutableState $dismissRequest$delegate;
    public final Function0 $onConfirm;
    public final MutableState $safeOnConfirm$delegate;
    public final boolean $showDismiss;

    public ConditionalDismissAction(boolean z, boolean z2, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.$showDismiss = z;
        this.$allowDismiss = z2;
        this.$onConfirm = function0;
        this.$safeOnConfirm$delegate = mutableState;
        this.$dismissRequest$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        if (!ExamRepository.isLocked(this.$safeOnConfirm$delegate)) {
            // Ask for dismissal first instead of confirming directly
            if (!this.$showDismiss && this.$allowDismiss) {
                // The request is raised only when $showDismiss is false and $allowDismiss is true;
                // any other pair confirms at once, e.g. both true calls $onConfirm.
                MutableState mutableState = this.$dismissRequest$delegate;
                Boolean bool = Boolean.TRUE;
                mutableState.setValue(bool);
            } else {
                this.$onConfirm.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
