/*
 * One insertion adapter class serves every local table, picked by a kind number fixed at
 * construction. Room's EntityInsertionAdapter compiles the SQL returned by createQuery, then calls
 * bind for each entity it inserts. The two methods switch on the same kind, so each statement's
 * placeholders and the values bound into them stay in step. A new table needs a case in both
 * switches, with the columns in the same order.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert statements, chosen by kind: 0 exams, 1 notes, 2 teacher contacts, 3 subject styles, 4
 * attachments, 5 schedules, 6 schedule classes, and any other value tasks. Rows that already exist
 * are replaced, except schedules and tasks, which are updated in place so that the rows that
 * cascade from them stay.
 */
public final class EntityInserter extends EntityInsertionAdapter<Object> {

    /**
     * Read by both switches and never changed, so one instance always pairs one statement with one
     * binding. Any value outside 0..6 takes the task branch; ClassEntry, for example, passes 7.
     */
    public final int kind;

    /**
     * The database goes to the Room superclass, which compiles createQuery's SQL against it.
     */
    public EntityInserter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * The column order in each statement is the order that bind numbers its parameters, starting
     * at 1.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            // Eleven placeholders, bound by case 0 in bind.
            case 0: return "INSERT OR REPLACE INTO `academic_exams` (`id`,`title`,`subject`,`scheduledAt`,`scheduleId`,`includesTime`,`type`,`description`,`targetGrade`,`difficulty`,`topicsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            // Three columns; bind writes the task id, the text and the update time.
            case 1: return "INSERT OR REPLACE INTO `task_notes` (`taskId`,`text`,`updatedAtEpochMillis`) VALUES (?,?,?)";
            case 2: return "INSERT OR REPLACE INTO `teacher_contacts` (`subjectKey`,`name`,`email`,`phone`,`notes`) VALUES (?,?,?,?,?)";
            case 3: return "INSERT OR REPLACE INTO `subject_styles` (`subjectKey`,`primaryArgb`,`secondaryArgb`,`backgroundPrimaryArgb`,`backgroundSecondaryArgb`,`textArgb`,`originalPrimaryArgb`,`originalSecondaryArgb`,`originalBackgroundPrimaryArgb`,`originalBackgroundSecondaryArgb`,`originalTextArgb`,`originalCaptured`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4: return "INSERT OR REPLACE INTO `task_attachments` (`id`,`taskId`,`fileName`,`mimeType`,`relativePath`,`sizeBytes`,`createdAtEpochMillis`) VALUES (?,?,?,?,?,?,?)";
            // A replace would delete the schedule first, and its classes with it through CASCADE.
            case 5: return "INSERT INTO `schedules` (`id`,`name`,`activeDays`,`sharedScheduleId`,`sharedGroupId`,`institutional`,`createdAtEpochMillis`,`updatedAtEpochMillis`) VALUES (?,?,?,?,?,?,?,?) ON CONFLICT(`id`) DO UPDATE SET `name` = excluded.`name`, `activeDays` = excluded.`activeDays`, `sharedScheduleId` = excluded.`sharedScheduleId`, `sharedGroupId` = excluded.`sharedGroupId`, `institutional` = excluded.`institutional`, `createdAtEpochMillis` = excluded.`createdAtEpochMillis`, `updatedAtEpochMillis` = excluded.`updatedAtEpochMillis`";
            // Unlike schedules, a class row is replaced whole: on a conflict SQLite deletes the
            // old row and inserts the new one.
            case 6: return "INSERT OR REPLACE INTO `schedule_classes` (`id`,`scheduleId`,`dayIndex`,`start`,`end`,`subject`,`isBreak`,`teacherName`) VALUES (?,?,?,?,?,?,?,?)";
            // Likewise for a task and its note.
            default: return "INSERT INTO `personal_tasks` (`id`,`title`,`subject`,`dueAt`,`scheduleId`,`status`,`priority`,`includesTime`,`checklistJson`,`createdAtEpochMillis`,`updatedAtEpochMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?) ON CONFLICT(`id`) DO UPDATE SET `title` = excluded.`title`, `subject` = excluded.`subject`, `dueAt` = excluded.`dueAt`, `scheduleId` = excluded.`scheduleId`, `status` = excluded.`status`, `priority` = excluded.`priority`, `includesTime` = excluded.`includesTime`, `checklistJson` = excluded.`checklistJson`, `createdAtEpochMillis` = excluded.`createdAtEpochMillis`, `updatedAtEpochMillis` = excluded.`updatedAtEpochMillis`";
        }
    }

    /**
     * Binds the entity's columns in the order of the statement; booleans are stored as 0 or 1 and
     * nulls as NULL.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each case casts the entity to its own type, so an entity that does not match the kind
        // throws ClassCastException before anything is bound.
        switch (this.kind) {
            case 0: {
                ExamEntity exam = (ExamEntity) entity;
                statement.bindString(1, exam.getId());
                statement.bindString(2, exam.getTitle());
                statement.bindString(3, exam.getSubject());
                statement.bindString(4, exam.getScheduledAt());
                // The String overload of bindNullable stores a missing schedule id as NULL.
                bindNullable(statement, 5, exam.getScheduleId());
                statement.bindLong(6, exam.getIncludesTime() ? 1 : 0);
                statement.bindString(7, exam.getType());
                statement.bindString(8, exam.getDescription());
                // The target grade is a boxed number. Null becomes NULL; any other value is
                // unboxed and bound as a double.
                if (exam.getTargetGrade() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, exam.getTargetGrade());
                }
                // Exams saved through KronexRepository.saveExam reach this point already clamped
                // to 1..5.
                statement.bindLong(10, exam.getDifficulty());
                // A JSON string that saveExam encodes from the exam's topic list.
                statement.bindString(11, exam.getTopicsJson());
                return;
            }
            case 1: {
                TaskNoteEntity note = (TaskNoteEntity) entity;
                // The task id ties the note to its task.
                statement.bindString(1, note.getTaskId());
                statement.bindString(2, note.getText());
                statement.bindLong(3, note.getUpdatedAtEpochMillis());
                return;
            }
            case 2: {
                TeacherContactEntity contact = (TeacherContactEntity) entity;
                statement.bindString(1, contact.getSubjectKey());
                statement.bindString(2, contact.getName());
                statement.bindString(3, contact.getEmail());
                statement.bindString(4, contact.getPhone());
                statement.bindString(5, contact.getNotes());
                return;
            }
            case 3: {
                SubjectStyleEntity style = (SubjectStyleEntity) entity;
                statement.bindString(1, style.getSubjectKey());
                // Only the primary colour and the captured flag are required. Slots 3 to 11 go
                // through the Long overload, so a missing colour is stored as NULL.
                statement.bindLong(2, style.getPrimaryArgb());
                bindNullable(statement, 3, style.getSecondaryArgb());
                bindNullable(statement, 4, style.getBackgroundPrimaryArgb());
                bindNullable(statement, 5, style.getBackgroundSecondaryArgb());
                bindNullable(statement, 6, style.getTextArgb());
                bindNullable(statement, 7, style.getOriginalPrimaryArgb());
                bindNullable(statement, 8, style.getOriginalSecondaryArgb());
                bindNullable(statement, 9, style.getOriginalBackgroundPrimaryArgb());
                bindNullable(statement, 10, style.getOriginalBackgroundSecondaryArgb());
                bindNullable(statement, 11, style.getOriginalTextArgb());
                statement.bindLong(12, style.getOriginalCaptured() ? 1 : 0);
                return;
            }
            case 4: {
                TaskAttachmentEntity attachment = (TaskAttachmentEntity) entity;
                statement.bindString(1, attachment.getId());
                statement.bindString(2, attachment.getTaskId());
                statement.bindString(3, attachment.getFileName());
                statement.bindString(4, attachment.getMimeType());
                statement.bindString(5, attachment.getRelativePath());
                // For files staged by KronexRepository, this is the byte count that copyTo
                // returned.
                statement.bindLong(6, attachment.getSizeBytes());
                statement.bindLong(7, attachment.getCreatedAtEpochMillis());
                return;
            }
            case 5: {
                ScheduleEntity schedule = (ScheduleEntity) entity;
                // The schedule's createdAtEpochMillis is in the DO UPDATE list, so on a conflict
                // it takes the bound value too.
                statement.bindString(1, schedule.getId());
                statement.bindString(2, schedule.getName());
                statement.bindString(3, schedule.getActiveDays());
                // Both shared ids are optional and bound as NULL when absent.
                bindNullable(statement, 4, schedule.getSharedScheduleId());
                bindNullable(statement, 5, schedule.getSharedGroupId());
                statement.bindLong(6, schedule.getInstitutional() ? 1 : 0);
                statement.bindLong(7, schedule.getCreatedAtEpochMillis());
                statement.bindLong(8, schedule.getUpdatedAtEpochMillis());
                return;
            }
            case 6: {
                ScheduleClassEntity scheduleClass = (ScheduleClassEntity) entity;
                statement.bindString(1, scheduleClass.getId());
                statement.bindString(2, scheduleClass.getScheduleId());
                // The day index is stored as an integer column.
                statement.bindLong(3, scheduleClass.getDayIndex());
                statement.bindString(4, scheduleClass.getStart());
                statement.bindString(5, scheduleClass.getEnd());
                statement.bindString(6, scheduleClass.getSubject());
                statement.bindLong(7, scheduleClass.isBreak() ? 1 : 0);
                // The teacher name is optional, like the NULL that fetchClassesRelationship reads
                // back.
                bindNullable(statement, 8, scheduleClass.getTeacherName());
                return;
            }
            default: {
                TaskEntity task = (TaskEntity) entity;
                // Eleven values, in the order of the default statement's columns.
                // createdAtEpochMillis is overwritten on a conflict here as well.
                statement.bindString(1, task.getId());
                statement.bindString(2, task.getTitle());
                statement.bindString(3, task.getSubject());
                statement.bindString(4, task.getDueAt());
                bindNullable(statement, 5, task.getScheduleId());
                statement.bindString(6, task.getStatus());
                statement.bindString(7, task.getPriority());
                statement.bindLong(8, task.getIncludesTime() ? 1 : 0);
                statement.bindString(9, task.getChecklistJson());
                statement.bindLong(10, task.getCreatedAtEpochMillis());
                statement.bindLong(11, task.getUpdatedAtEpochMillis());
                return;
            }
        }
    }

    /**
     * Chosen over the Long overload by the getter's declared type; null becomes NULL.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * A non-null value is unboxed to the long that bindLong takes.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
