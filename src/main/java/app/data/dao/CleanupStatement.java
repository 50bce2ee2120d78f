/*
 * Supplies the SQL text for a Room shared statement, picked by an integer kind fixed at
 * construction. Room's SharedSQLiteStatement calls createQuery when it compiles the statement on
 * acquire, so the kind alone decides which delete or update an acquired statement runs. Callers
 * bind each ? in left-to-right order before executing, then release the statement back.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

// Delete and update statements, chosen by kind.
public final class CleanupStatement extends SharedSQLiteStatement {

    /**
     * Read only by createQuery and final, so a statement never changes its SQL after construction.
     * DaoHolder keeps kinds 0, 1 and 6 to 9 in its fields.
     */
    public final int kind;

    /**
     * Each ? needs its own binding. Kinds 0, 1, 6 to 9, 17, 18, 20, 23, 24 and 26 take one. Kinds
     * 22, 27, 28 and the default take two. All other kinds take none.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: return "DELETE FROM task_attachments WHERE id = ?";
            case 1: return "DELETE FROM task_attachments WHERE taskId = ?";
            case 2: return "DELETE FROM task_notes";
            case 3: return "DELETE FROM academic_exams";
            case 4: return "DELETE FROM teacher_contacts";
            case 5: return "DELETE FROM subject_styles";
            case 6: return "DELETE FROM academic_exams WHERE id = ?";
            case 7: return "DELETE FROM task_notes WHERE taskId = ?";
            case 8: return "DELETE FROM teacher_contacts WHERE subjectKey = ?";
            case 9: return "DELETE FROM subject_styles WHERE subjectKey = ?";
            case 10: return "DELETE FROM schedules WHERE institutional = 0";
            case 11: return "DELETE FROM personal_tasks";
            case 12: return "DELETE FROM task_notes";
            case 13: return "DELETE FROM academic_exams";
            case 14: return "DELETE FROM teacher_contacts";
            case 15: return "DELETE FROM subject_styles";
            case 16: return "DELETE FROM task_attachments";
            case 17: return "DELETE FROM schedule_classes WHERE scheduleId = ?";
            case 18: return "DELETE FROM schedules WHERE id = ? AND institutional = 0";
            case 19: return "DELETE FROM schedules WHERE institutional = 0";
            case 20: return "DELETE FROM personal_tasks WHERE id = ?";
            case 21: return "DELETE FROM personal_tasks";
            // Index 1 binds work_spec_id and index 2 binds generation.
            case 22: return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 23: return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 24: return "DELETE from WorkProgress where work_spec_id=?";
            case 25: return "DELETE FROM WorkProgress";
            case 26: return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            // Index 1 is the override value and index 2 is the id.
            case 27: return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 28: return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            // Any kind not matched above lands here, including negatives and values over 28. Index
            // 1 is the time and index 2 is the id.
            default: return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
        }
    }

    /**
     * Room compiles the SQL from createQuery when the statement is first acquired, not here, so
     * the kind only needs to be set before the first acquire.
     */
    public CleanupStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }
}
