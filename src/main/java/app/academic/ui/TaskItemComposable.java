/*
 * Renders an AcademicTask through ExamRepository.renderTaskItem with the compact and selected
 * flags it captured. The int in the last constructor argument picks a branch in invoke, but both
 * branches make the same call with the same arguments, so the choice never changes the output.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import com.belmelix.model.AcademicTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskItemComposable implements Function2 {
    public final int $$database;
    /**
     * Stored changed bits; invoke sets their lowest bit before updateChangedFlags.
     */
    public final int $$changed;
    public final boolean compact;
    public final AcademicTask task;
    public final boolean selected;

    public TaskItemComposable(AcademicTask academicTask, boolean z, boolean z2, int i, int i2) {
        // Taken from the fifth constructor argument, after the changed bits in the fourth.
        this.$$database = i2;
        this.task = academicTask;
        this.compact = z;
        this.selected = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AcademicTask academicTask;
        boolean z;
        boolean z2;
        switch (this.$$database) {
            case 0:
                Composer composer2 = (Composer) obj;
                academicTask = this.task;
                z = this.compact;
                z2 = this.selected;
                ExamRepository.renderTaskItem(academicTask, z, z2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ExamRepository.renderTaskItem(this.task, this.compact, this.selected, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
