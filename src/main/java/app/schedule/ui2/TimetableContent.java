/*
 * Carries every input of the schedule route: lists of subjects, teachers, days and slots, text
 * fields, flags, the Schedule, a GeminiQuota, two color maps, a Clock, scan settings, grid sizes
 * and callbacks. On invoke it forwards all of them, in field order, to
 * ScheduleScreensKt.ScheduleRoute with the composer from its first argument. The fields are final,
 * so each invocation renders again from the same captured values.
 */
package app.schedule.ui2;

import app.scan.GeminiQuota;
import com.belmelix.model.Schedule;
import java.time.Clock;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TimetableContent implements Function2 {
    public final int mode;
    public final List subjects;
    public final String title;
    public final List teachers;
    public final String room;
    public final String note;
    public final boolean editable;
    public final boolean expanded;
    /**
     * scheduleTitle is a String separate from both title and the Schedule object. All three reach
     * the route, at positions 2, 8 and 9.
     */
    public final String scheduleTitle;
    public final Schedule schedule;
    public final GeminiQuota geminiQuota;
    public final Function1 onBack;
    public final Function1 onSave;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onCancel;
    public final Function1 onAddSubject;
    public final Function1 onAddSchedule;
    public final Function1 onSelectDay;
    public final Function1 onToggleFlag;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function1 onSelectSubject;
    public final List days;
    public final List slots;
    /**
     * subjectColors and teacherColors are separate maps passed as the 26th and 31st arguments.
     * They sit apart in the argument list, so check positions when editing the call.
     */
    public final Map subjectColors;
    public final Function1 onSubjectChange;
    public final Function0 onResetColors;
    public final Function0 onShare;
    public final Function1 onTitleChange;
    public final Map teacherColors;
    public final Function1 onNoteChange;
    public final Function1 onRoomChange;
    /**
     * clock is passed through untouched as the 34th argument.
     */
    public final Clock clock;
    /**
     * layoutMode and selectionState come from the scan package and, like sharedCode between them,
     * go through untouched as the 35th to 37th arguments.
     */
    public final app.scan.ScanMethod layoutMode;
    public final String sharedCode;
    public final app.scan.ScanAvailability selectionState;
    public final Function0 onDeleteRequest;
    /**
     * columns and rows are the only int inputs and travel as the 39th and 40th arguments. Both are
     * ints, so swapping them would still compile.
     */
    public final int columns;
    public final int rows;
    public final Function0 onExport;
    public final Function0 onImport;

    /**
     * The constructor stores each argument unchanged. With 42 captured values plus changed and
     * mode, same-typed parameters sit side by side (room and note, editable and expanded), so
     * argument order must be kept exactly.
     */
    public TimetableContent(List subjects, String title, List teachers, String room, String note, boolean editable, boolean expanded, String scheduleTitle, Schedule schedule, GeminiQuota geminiQuota, Function1 onBack, Function1 onSave, Function1 onDelete, Function1 onEdit, Function1 onCancel, Function1 onAddSubject, Function1 onAddSchedule, Function1 onSelectDay, Function1 onToggleFlag, Function0 onConfirm, Function0 onDismiss, Function0 onRetry, Function1 onSelectSubject, List days, List slots, Map subjectColors, Function1 onSubjectChange, Function0 onResetColors, Function0 onShare, Function1 onTitleChange, Map teacherColors, Function1 onNoteChange, Function1 onRoomChange, Clock clock, app.scan.ScanMethod layoutMode, String sharedCode, app.scan.ScanAvailability selectionState, Function0 onDeleteRequest, int columns, int rows, Function0 onExport, Function0 onImport, int changed, int mode) {
        super();
        this.mode = mode;
        this.subjects = subjects;
        this.title = title;
        this.teachers = teachers;
        this.room = room;
        this.note = note;
        this.editable = editable;
        this.expanded = expanded;
        this.scheduleTitle = scheduleTitle;
        this.schedule = schedule;
        this.geminiQuota = geminiQuota;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onCancel = onCancel;
        this.onAddSubject = onAddSubject;
        this.onAddSchedule = onAddSchedule;
        this.onSelectDay = onSelectDay;
        this.onToggleFlag = onToggleFlag;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onSelectSubject = onSelectSubject;
        this.days = days;
        this.slots = slots;
        this.subjectColors = subjectColors;
        this.onSubjectChange = onSubjectChange;
        this.onResetColors = onResetColors;
        this.onShare = onShare;
        this.onTitleChange = onTitleChange;
        this.teacherColors = teacherColors;
        this.onNoteChange = onNoteChange;
        this.onRoomChange = onRoomChange;
        this.clock = clock;
        this.layoutMode = layoutMode;
        this.sharedCode = sharedCode;
        this.selectionState = selectionState;
        this.onDeleteRequest = onDeleteRequest;
        this.columns = columns;
        this.rows = rows;
        this.onExport = onExport;
        this.onImport = onImport;
    }

    /**
     * The first argument must be a Composer, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // All three branches, mode 0, mode 1 and any other value, make the identical ScheduleRoute
        // call with the same 42 fields and s1.d_2.W(1). The rendered output therefore does not
        // depend on mode.
        switch (mode) {
            case 0 -> {
                Composer composer2 = (Composer) composer;
                int changedInstance = s1.d_2.W(1);
                // Arguments follow field declaration order exactly, with the composer and flag
                // value last. The flag is computed from the fixed 1, not from the flags given to
                // invoke.
                ScheduleScreensKt.ScheduleRoute(subjects, title, teachers, room, note, editable, expanded, scheduleTitle, schedule, geminiQuota, onBack, onSave, onDelete, onEdit, onCancel, onAddSubject, onAddSchedule, onSelectDay, onToggleFlag, onConfirm, onDismiss, onRetry, onSelectSubject, days, slots, subjectColors, onSubjectChange, onResetColors, onShare, onTitleChange, teacherColors, onNoteChange, onRoomChange, clock, layoutMode, sharedCode, selectionState, onDeleteRequest, columns, rows, onExport, onImport, composer2, changedInstance);
                return ad.c0_2.a;
            }
            case 1 -> {
                Composer composer3 = (Composer) composer;
                int changedInstance1 = s1.d_2.W(1);
                ScheduleScreensKt.ScheduleRoute(subjects, title, teachers, room, note, editable, expanded, scheduleTitle, schedule, geminiQuota, onBack, onSave, onDelete, onEdit, onCancel, onAddSubject, onAddSchedule, onSelectDay, onToggleFlag, onConfirm, onDismiss, onRetry, onSelectSubject, days, slots, subjectColors, onSubjectChange, onResetColors, onShare, onTitleChange, teacherColors, onNoteChange, onRoomChange, clock, layoutMode, sharedCode, selectionState, onDeleteRequest, columns, rows, onExport, onImport, composer3, changedInstance1);
                return ad.c0_2.a;
            }
            default -> {
                Composer composer4 = (Composer) composer;
                int changedInstance2 = s1.d_2.W(1);
                ScheduleScreensKt.ScheduleRoute(subjects, title, teachers, room, note, editable, expanded, scheduleTitle, schedule, geminiQuota, onBack, onSave, onDelete, onEdit, onCancel, onAddSubject, onAddSchedule, onSelectDay, onToggleFlag, onConfirm, onDismiss, onRetry, onSelectSubject, days, slots, subjectColors, onSubjectChange, onResetColors, onShare, onTitleChange, teacherColors, onNoteChange, onRoomChange, clock, layoutMode, sharedCode, selectionState, onDeleteRequest, columns, rows, onExport, onImport, composer4, changedInstance2);
                return ad.c0_2.a;
            }
        }
    }
}
