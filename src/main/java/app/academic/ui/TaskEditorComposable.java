/*
 * Bundles everything a task editor call takes, an AcademicTask, a list, a note, a map, a title, a
 * done flag, a due LocalDateTime, a dismiss callback and a two-argument callback, and passes it
 * with the Composer to ExamRepository.renderTaskEditor each time it is invoked.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import com.belmelix.model.AcademicTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

public final class TaskEditorComposable implements Function2 {
    public final int $$changed;
    public final boolean $isDone;
    public final List $metadata;
    public final String $note;
    public final Map $attributes;
    public final String $title;
    public final Function0 $onDismiss;
    /**
     * Two-argument callback given to the editor after $onDismiss; the values it receives are
     * decided by renderTaskEditor.
     */
    public final Function2 $callback;
    public final AcademicTask $task;
    public final LocalDateTime $dueTime;

    public TaskEditorComposable(AcademicTask academicTask, List list, String str, Map map, String str2, boolean z, LocalDateTime localDateTime, Function0 function0, Function2 function2, int i) {
        this.$task = academicTask;
        this.$metadata = list;
        this.$note = str;
        this.$attributes = map;
        this.$title = str2;
        this.$isDone = z;
        this.$dueTime = localDateTime;
        this.$onDismiss = function0;
        this.$callback = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The stored changed bits get their lowest bit set, then updateChangedFlags maps them for
        // the render call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ExamRepository.renderTaskEditor(this.$task, this.$metadata, this.$note, this.$attributes, this.$title, this.$isDone, this.$dueTime, this.$onDismiss, this.$callback, composer2, changed);
        return Unit.INSTANCE;
    }
}
