/*
 * Redraw callback that hands one AcademicTask, three boolean flags, a long timestamp and three
 * Function0 actions to ExamRepository.TaskCard with the composer. Every call reuses the values
 * fixed at construction.
 */
package app.academic.ui;

import com.belmelix.model.AcademicTask;
import common.ExamRepository;
import composition.ChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskActionInvoker implements Function2 {
    public final AcademicTask task;
    public final boolean flagOne;
    public final long timestamp;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onDismiss;

    public TaskActionInvoker(AcademicTask task, boolean flagOne, long timestamp, boolean flagTwo,
                      boolean flagThree, Function0 onEdit, Function0 onDelete,
                      Function0 onDismiss, int marker) {
        this.task = task;
        this.flagOne = flagOne;
        this.timestamp = timestamp;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The Integer argument is dereferenced above, so null throws, but its value is ignored:
        // updateChangedFlags always receives 1 here.
        int changedFlags = ChangedFlags.updateChangedFlags(1);
        ExamRepository.TaskCard(task, flagOne, timestamp, flagTwo, flagThree, onEdit, onDelete, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
