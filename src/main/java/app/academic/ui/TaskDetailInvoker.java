package app.academic.ui;

import app.functions.NoArgCallback;
import app.functions.OneArgCallback;
import app.functions.TwoArgCallback;
import com.belmelix.model.AcademicTask;
import common.ExamRepository;
import composition.ChangedFlags;
import androidx.compose.runtime.Composer;
import core.Unit;
import java.util.ArrayList;

/**
 * Calls TaskDetail with the stored arguments and both masks.
 */
public final class TaskDetailInvoker implements TwoArgCallback {
    public final AcademicTask task;
    public final String title;
    public final long dueMillis;
    public final ArrayList attachments;
    public final boolean isDone;
    public final NoArgCallback onOpen;
    public final NoArgCallback onRemove;
    public final OneArgCallback onDueChange;
    public final OneArgCallback onCancel;
    public final OneArgCallback onConfirm;
    public final OneArgCallback onSelect;
    public final int mask1;
    public final int mask2;

    public TaskDetailInvoker(AcademicTask task, String title, long dueMillis, ArrayList attachments,
                      boolean isDone, NoArgCallback onOpen, NoArgCallback onRemove,
                      OneArgCallback onDueChange, OneArgCallback onCancel, OneArgCallback onConfirm,
                      OneArgCallback onSelect, int mask1, int mask2) {
        this.task = task;
        this.title = title;
        this.dueMillis = dueMillis;
        this.attachments = attachments;
        this.isDone = isDone;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.onDueChange = onDueChange;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only the first mask has its lowest bit forced. mask1 6 becomes 7, while mask2 6 is
        // converted as 6.
        int changedFlags = ChangedFlags.updateChangedFlags(mask1 | 1);
        int defaultFlags = ChangedFlags.updateChangedFlags(mask2);
        // The two converted values go last, in this order. Swapping them would still compile,
        // because both are ints.
        ExamRepository.TaskDetail(task, title, dueMillis, attachments, isDone, onOpen, onRemove,
                onDueChange, onCancel, onConfirm, onSelect, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
