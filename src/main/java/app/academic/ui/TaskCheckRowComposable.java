/*
 * Captures one AcademicTask, its completed flag, a due time in milliseconds, its pinned and
 * overdue flags and four callbacks, then on invoke forwards them in that order with the Composer
 * to ExamRepository.renderTaskCheckRow.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import com.belmelix.model.AcademicTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskCheckRowComposable implements Function2 {
    public final Function0 $onEdit;
    public final Function0 $onOpen;
    public final Function0 $onShare;
    public final Function0 $onToggle;
    public final AcademicTask $task;
    public final boolean isCompleted;
    /**
     * Milliseconds value passed third to renderTaskCheckRow, between the completed and pinned
     * flags.
     */
    public final long dueMillis;
    public final boolean isOverdue;
    public final boolean isPinned;

    public TaskCheckRowComposable(AcademicTask academicTask, boolean z, long j, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.$task = academicTask;
        this.isCompleted = z;
        this.dueMillis = j;
        this.isPinned = z2;
        this.isOverdue = z3;
        // The four callbacks keep the constructor order toggle, edit, open, share, which is also
        // the order renderTaskCheckRow receives them in.
        this.$onToggle = function0;
        this.$onEdit = function02;
        this.$onOpen = function03;
        this.$onShare = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AcademicTask academicTask;
        boolean z;
        Function0 function0;
        Function0 function02;
        Function0 function03;
        Function0 function04;
        Composer composer2 = (Composer) obj;
        // The changed bits are the constant 49 mapped through updateChangedFlags, so they are the
        // same on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        academicTask = this.$task;
        z = this.isCompleted;
        function0 = this.$onToggle;
        function02 = this.$onEdit;
        function03 = this.$onOpen;
        function04 = this.$onShare;
        ExamRepository.renderTaskCheckRow(academicTask, z, this.dueMillis, this.isPinned, this.isOverdue, function0, function02, function03, function04, composer2, changed);
        return Unit.INSTANCE;
    }
}
