package app.academic.ui;

import app.functions.NoArgCallback;
import app.functions.TwoArgCallback;
import com.belmelix.model.AcademicTask;
import common.ExamRepository;
import composition.ChangedFlags;
import androidx.compose.runtime.Composer;
import core.Unit;

/**
 * Calls TaskCard with the stored task, flags, timestamp and callbacks.
 */
public final class TaskActionInvoker implements TwoArgCallback {
    public final AcademicTask task;
    public final boolean flagOne;
    public final long timestamp;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final NoArgCallback onEdit;
    public final NoArgCallback onDelete;
    public final NoArgCallback onDismiss;

    /**
     * marker is accepted but never stored.
     */
    public TaskActionInvoker(AcademicTask task, boolean flagOne, long timestamp, boolean flagTwo,
                      boolean flagThree, NoArgCallback onEdit, NoArgCallback onDelete,
                      NoArgCallback onDismiss, int marker) {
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
        // changedObj only gets a type check, and the flags always start from 1.
        int changedFlags = ChangedFlags.updateChangedFlags(1);
        ExamRepository.TaskCard(task, flagOne, timestamp, flagTwo, flagThree, onEdit, onDelete, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
