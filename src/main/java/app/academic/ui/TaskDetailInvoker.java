/*
 * Redraw callback that forwards a captured AcademicTask, title, due time in milliseconds,
 * attachment list, done flag, two Function0 callbacks and four Function1 callbacks to
 * ExamRepository.TaskDetail with the composer. Each call derives two flag words, one from mask1
 * and one from mask2.
 */
package app.academic.ui;

import com.belmelix.model.AcademicTask;
import common.ExamRepository;
import composition.ChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskDetailInvoker implements Function2 {
    public final AcademicTask task;
    public final String title;
    public final long dueMillis;
    /**
     * Stored by reference and not copied, so changes made to this list after construction show in
     * later redraws.
     */
    public final ArrayList attachments;
    public final boolean isDone;
    public final Function0 onOpen;
    public final Function0 onRemove;
    public final Function1 onDueChange;
    public final Function1 onCancel;
    public final Function1 onConfirm;
    public final Function1 onSelect;
    public final int mask1;
    public final int mask2;

    public TaskDetailInvoker(AcademicTask task, String title, long dueMillis, ArrayList attachments,
                      boolean isDone, Function0 onOpen, Function0 onRemove,
                      Function1 onDueChange, Function1 onCancel, Function1 onConfirm,
                      Function1 onSelect, int mask1, int mask2) {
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
        // mask1 | 1 forces the lowest bit, so mask1 8 becomes 9, while mask2 goes through
        // updateChangedFlags without that bit. The Integer argument is dereferenced above, so null
        // throws, but it feeds neither word.
        int changedFlags = ChangedFlags.updateChangedFlags(mask1 | 1);
        int defaultFlags = ChangedFlags.updateChangedFlags(mask2);
        ExamRepository.TaskDetail(task, title, dueMillis, attachments, isDone, onOpen, onRemove,
                onDueChange, onCancel, onConfirm, onSelect, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
