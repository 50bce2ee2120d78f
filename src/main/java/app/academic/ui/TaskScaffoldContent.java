/*
 * Composable body for a task card: unless Compose allows skipping, it lays out
 * SpacerComposable.ContainerLayout and gives it a TaskCardContent built from the task, its
 * completed, overdue and pinned flags, due time, open, edit and action callbacks and the divider
 * flag, passed through a2.d_2.c with the number -675449990 and the composer.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import app.compose.SpacerComposable;
import com.belmelix.model.AcademicTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskScaffoldContent implements Function2 {
    public final Function0 $onAction;
    public final boolean $showDivider;
    public final boolean isCompleted;
    public final boolean isOverdue;
    public final boolean isPinned;
    public final Function0 onEdit;
    public final Function0 onOpen;
    public final AcademicTask task;
    public final long dueMillis;

    public TaskScaffoldContent(AcademicTask academicTask, boolean z, long j, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, boolean z4) {
        this.task = academicTask;
        this.isCompleted = z;
        // Constructor order puts overdue before pinned, and TaskCardContent receives them in that
        // same order.
        this.dueMillis = j;
        this.isOverdue = z2;
        this.isPinned = z3;
        this.onOpen = function0;
        this.onEdit = function02;
        this.$onAction = function03;
        this.$showDivider = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // Skip recomposition when nothing changed and the composer allows it
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
            // For example obj2 = 6 gives 6 & 3 = 2, so when the composer is skipping the group is
            // closed without drawing anything.
            composer2.skipToGroupEnd();
        } else {
            SpacerComposable.ContainerLayout(null, null, a2.d_2.c(-675449990, new TaskCardContent(this.task, this.isCompleted, this.dueMillis, this.isOverdue, this.isPinned, this.onOpen, this.onEdit, this.$onAction, this.$showDivider), composer2), composer2, 3072, 7);
        }
        return Unit.INSTANCE;
    }
}
