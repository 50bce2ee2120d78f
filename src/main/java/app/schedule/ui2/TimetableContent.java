package app.schedule.ui2;

import app.scan.GeminiQuota;
import com.belmelix.model.Schedule;
import java.time.Clock;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;

/**
 * Holds forty-two values captured for ScheduleScreensKt.ScheduleRoute and replays them on invoke.
 * mode is the only field that is not forwarded.
 */
public final class TimetableContent implements nd.e_2 {
    public final int mode;
    public final List subjects;
    public final String title;
    public final List teachers;
    public final String room;
    public final String note;
    /**
     * editable and expanded are adjacent booleans. Swapping them at a call site compiles without
     * complaint.
     */
    public final boolean editable;
    public final boolean expanded;
    public final String scheduleTitle;
    public final Schedule schedule;
    public final GeminiQuota geminiQuota;
    public final nd.c_2 onBack;
    public final nd.c_2 onSave;
    public final nd.c_2 onDelete;
    public final nd.c_2 onEdit;
    public final nd.c_2 onCancel;
    public final nd.c_2 onAddSubject;
    public final nd.c_2 onAddSchedule;
    public final nd.c_2 onSelectDay;
    public final nd.c_2 onToggleFlag;
    public final nd.a_2 onConfirm;
    public final nd.a_2 onDismiss;
    public final nd.a_2 onRetry;
    public final nd.c_2 onSelectSubject;
    public final List days;
    public final List slots;
    public final Map subjectColors;
    public final nd.c_2 onSubjectChange;
    public final nd.a_2 onResetColors;
    public final nd.a_2 onShare;
    public final nd.c_2 onTitleChange;
    public final Map teacherColors;
    public final nd.c_2 onNoteChange;
    public final nd.c_2 onRoomChange;
    /**
     * The Clock comes in from the caller rather than being read here, so the route sees whatever
     * time source the caller supplies.
     */
    public final Clock clock;
    public final ScheduleLayoutMode layoutMode;
    public final String sharedCode;
    public final ScheduleSelectionState selectionState;
    public final nd.a_2 onDeleteRequest;
    /**
     * columns and rows are adjacent ints. Exchanging them at a call site still type-checks.
     */
    public final int columns;
    public final int rows;
    public final nd.a_2 onExport;
    public final nd.a_2 onImport;

    public TimetableContent(List subjects, String title, List teachers, String room, String note, boolean editable, boolean expanded, String scheduleTitle, Schedule schedule, GeminiQuota geminiQuota, nd.c_2 onBack, nd.c_2 onSave, nd.c_2 onDelete, nd.c_2 onEdit, nd.c_2 onCancel, nd.c_2 onAddSubject, nd.c_2 onAddSchedule, nd.c_2 onSelectDay, nd.c_2 onToggleFlag, nd.a_2 onConfirm, nd.a_2 onDismiss, nd.a_2 onRetry, nd.c_2 onSelectSubject, List days, List slots, Map subjectColors, nd.c_2 onSubjectChange, nd.a_2 onResetColors, nd.a_2 onShare, nd.c_2 onTitleChange, Map teacherColors, nd.c_2 onNoteChange, nd.c_2 onRoomChange, Clock clock, ScheduleLayoutMode layoutMode, String sharedCode, ScheduleSelectionState selectionState, nd.a_2 onDeleteRequest, int columns, int rows, nd.a_2 onExport, nd.a_2 onImport, int changed, int mode) {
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

    @Override
    public final Object invoke(Object composer, Object flags) {
        // All three branches make the identical ScheduleRoute call with the same arguments and
        // W(1). Whatever value mode holds, it does not change what is rendered.
        switch (mode) {
            case 0 -> {
                Composer composer2 = (Composer) composer;
                int changedInstance = s1.d_2.W(1);
                // Arguments follow constructor order exactly. Fourteen are nd.c_2, eight are
                // nd.a_2, five are String, four are List and two are Map, so a shifted argument
                // usually still type-checks. Check each position against the parameter list when
                // editing any of the three calls.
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
