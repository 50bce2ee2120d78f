/*
 * Redraw callback that passes twenty-four captured values plus the composer to
 * ExamRepository.TaskScreen: four lists, query and filter strings, a flag, three maps, an ItemKind
 * header and thirteen function values. The kind field picks one of three branches. All three make
 * the same call with flags from updateChangedFlags(1), so the drawn screen does not depend on
 * kind.
 */
package app.academic.ui;

import common.ExamRepository;
import composition.ChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskScreenFunction implements Function2 {
    /**
     * Only chooses the switch branch in invoke; 0, 1 and every other value lead to the same
     * TaskScreen call.
     */
    public final int kind;
    public final List tasks;
    public final List exams;
    public final List attachments;
    public final String query;
    public final String filter;
    public final boolean showEmpty;
    /**
     * The three maps are kept by reference, so entries changed after construction appear in the
     * next redraw.
     */
    public final Map tasksByStatus;
    public final Map tasksByPriority;
    public final Map examsByCourse;
    public final List sortOrder;
    public final ItemKind header;
    public final Function0 onItemClick;
    public final Function1 onSelect;
    public final Function2 onLongClick;
    public final Function1 onRefresh;
    public final Function1 onSwipe;
    public final Function2 footer;
    public final Function1 onFilterChange;
    public final Function2 onSortChange;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function2 onShare;
    public final Function1 onAdd;
    public final Function1 onBack;

    /**
     * invoke forwards the fields in the same order in which they are declared and assigned here.
     * Adding or reordering a value therefore means changing this constructor, the fields and all
     * three TaskScreen calls together.
     */
    public TaskScreenFunction(List tasks, List exams, List attachments, String query, String filter,
                       boolean showEmpty, Map tasksByStatus, Map tasksByPriority,
                       Map examsByCourse, List sortOrder, ItemKind header,
                       Function0 onItemClick, Function1 onSelect, Function2 onLongClick,
                       Function1 onRefresh, Function1 onSwipe, Function2 footer,
                       Function1 onFilterChange, Function2 onSortChange,
                       Function1 onDelete, Function1 onEdit, Function2 onShare,
                       Function1 onAdd, Function1 onBack, int mask, int kind) {
        this.kind = kind;
        this.tasks = tasks;
        this.exams = exams;
        this.attachments = attachments;
        this.query = query;
        this.filter = filter;
        this.showEmpty = showEmpty;
        this.tasksByStatus = tasksByStatus;
        this.tasksByPriority = tasksByPriority;
        this.examsByCourse = examsByCourse;
        this.sortOrder = sortOrder;
        this.header = header;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onLongClick = onLongClick;
        this.onRefresh = onRefresh;
        this.onSwipe = onSwipe;
        this.footer = footer;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onAdd = onAdd;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // The composer cast runs before the switch, so a non-Composer argument fails whatever the
        // kind.
        Composer composer = (Composer) composerObj;
        switch (kind) {
            case 0: {
                ((Integer) changedObj).getClass();
                // The Integer argument is dereferenced above, so null throws, yet its value is
                // ignored: the flags word is always updateChangedFlags(1).
                int changedFlags = ChangedFlags.updateChangedFlags(1);
                ExamRepository.TaskScreen(tasks, exams, attachments, query, filter, showEmpty, tasksByStatus,
                        tasksByPriority, examsByCourse, sortOrder, header, onItemClick, onSelect, onLongClick,
                        onRefresh, onSwipe, footer, onFilterChange, onSortChange, onDelete, onEdit, onShare,
                        onAdd, onBack, composer, changedFlags);
                break;
            }
            case 1: {
                ((Integer) changedObj).getClass();
                int changedFlags = ChangedFlags.updateChangedFlags(1);
                ExamRepository.TaskScreen(tasks, exams, attachments, query, filter, showEmpty, tasksByStatus,
                        tasksByPriority, examsByCourse, sortOrder, header, onItemClick, onSelect, onLongClick,
                        onRefresh, onSwipe, footer, onFilterChange, onSortChange, onDelete, onEdit, onShare,
                        onAdd, onBack, composer, changedFlags);
                break;
            }
            default: {
                ((Integer) changedObj).getClass();
                int changedFlags = ChangedFlags.updateChangedFlags(1);
                ExamRepository.TaskScreen(tasks, exams, attachments, query, filter, showEmpty, tasksByStatus,
                        tasksByPriority, examsByCourse, sortOrder, header, onItemClick, onSelect, onLongClick,
                        onRefresh, onSwipe, footer, onFilterChange, onSortChange, onDelete, onEdit, onShare,
                        onAdd, onBack, composer, changedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
