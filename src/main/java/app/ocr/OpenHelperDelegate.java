/*
 * Supplies Room with the version-4 schema of the KronexDatabase_Impl it is built with.
 * createAllTables builds eight tables, their indices and the master row in a fresh file, and
 * dropAllTables removes those eight tables. onValidateSchema compares each table on disk with a
 * TableInfo assembled by hand, using the column and check helpers to keep each table's expectation
 * short. Room calls these hooks at create, open and migration time, and onOpen hands each opened
 * connection to the held database.
 */
package app.ocr;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belmelix.data.local.KronexDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, opens and checks the schema of KronexDatabase at version 4: eight tables, their foreign
 * keys and indices, as the entities declare them and as migrations 1->2->3->4 leave them.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {

    /**
     * The database instance that onOpen notifies; it is set once in the constructor and is the
     * only state this delegate keeps.
     */
    public final KronexDatabase_Impl database;

    public OpenHelperDelegate(KronexDatabase_Impl database) {
        // 4 is the schema version this delegate describes; Room compares it with the version
        // stored in the file to decide whether to create, migrate or just open.
        super(4);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Each statement uses IF NOT EXISTS, so running it again on a file that already has a
        // table leaves that table untouched. Column types and NOT NULL flags here must match the
        // column() calls in onValidateSchema, or the first open after creation fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedules` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `activeDays` TEXT NOT NULL, `sharedScheduleId` TEXT, `sharedGroupId` TEXT, `institutional` INTEGER NOT NULL, `createdAtEpochMillis` INTEGER NOT NULL, `updatedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a schedule deletes its classes through ON DELETE CASCADE when SQLite foreign
        // key enforcement is on for the connection; a change to a schedule id is not passed on to
        // its classes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_classes` (`id` TEXT NOT NULL, `scheduleId` TEXT NOT NULL, `dayIndex` INTEGER NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `subject` TEXT NOT NULL, `isBreak` INTEGER NOT NULL, `teacherName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`scheduleId`) REFERENCES `schedules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Composite index on scheduleId then dayIndex; validation expects the same column order,
        // with ASC on both.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_schedule_classes_scheduleId_dayIndex` ON `schedule_classes` (`scheduleId`, `dayIndex`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `personal_tasks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subject` TEXT NOT NULL, `dueAt` TEXT NOT NULL, `scheduleId` TEXT, `status` TEXT NOT NULL, `priority` TEXT NOT NULL, `includesTime` INTEGER NOT NULL, `checklistJson` TEXT NOT NULL, `createdAtEpochMillis` INTEGER NOT NULL, `updatedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // taskId is both the primary key and a foreign key, so a task has at most one note row,
        // and that row is removed with its task.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_notes` (`taskId` TEXT NOT NULL, `text` TEXT NOT NULL, `updatedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`taskId`) REFERENCES `personal_tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // onValidateSchema looks for this unique index by this exact name, so renaming it here
        // alone breaks validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_task_notes_taskId` ON `task_notes` (`taskId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `academic_exams` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subject` TEXT NOT NULL, `scheduledAt` TEXT NOT NULL, `scheduleId` TEXT, `includesTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `targetGrade` REAL, `difficulty` INTEGER NOT NULL, `topicsJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_contacts` (`subjectKey` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `notes` TEXT NOT NULL, PRIMARY KEY(`subjectKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subject_styles` (`subjectKey` TEXT NOT NULL, `primaryArgb` INTEGER NOT NULL, `secondaryArgb` INTEGER, `backgroundPrimaryArgb` INTEGER, `backgroundSecondaryArgb` INTEGER, `textArgb` INTEGER, `originalPrimaryArgb` INTEGER, `originalSecondaryArgb` INTEGER, `originalBackgroundPrimaryArgb` INTEGER, `originalBackgroundSecondaryArgb` INTEGER, `originalTextArgb` INTEGER, `originalCaptured` INTEGER NOT NULL, PRIMARY KEY(`subjectKey`))");
        // Unlike task_notes, this table holds taskId with no foreign key, so deleting a task
        // leaves its attachment rows in place at the database level; the index below only speeds
        // up lookups by task.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_attachments` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `relativePath` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `createdAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_attachments_taskId` ON `task_attachments` (`taskId`)");
        // Room reads the identity hash from the row with id 42 to tell whether the file was
        // created with this schema, so this value must stay in step with the hash Room expects for
        // these tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '689a3d0c4e8eaa69b8de9c60c03462c3')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the eight entity tables are dropped; room_master_table stays, and INSERT OR REPLACE
        // in createAllTables rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `schedules`");
        db.execSQL("DROP TABLE IF EXISTS `schedule_classes`");
        db.execSQL("DROP TABLE IF EXISTS `personal_tasks`");
        db.execSQL("DROP TABLE IF EXISTS `task_notes`");
        db.execSQL("DROP TABLE IF EXISTS `academic_exams`");
        db.execSQL("DROP TABLE IF EXISTS `teacher_contacts`");
        db.execSQL("DROP TABLE IF EXISTS `subject_styles`");
        db.execSQL("DROP TABLE IF EXISTS `task_attachments`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Forwarding each opened connection to database.onOpened is the only work done on open.
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Compares each table found on disk with the one the entities describe; the first difference
     * fails the open with both descriptions.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each map is sized to its column count. A primary key position of 1 marks the single
        // primary key column and 0 marks every other column, so id is the key of schedules.
        // notNull true matches NOT NULL in createAllTables.
        HashMap<String, TableInfo.Column> schedules = new HashMap<>(8);
        schedules.put("id", column("id", "TEXT", true, 1));
        schedules.put("name", column("name", "TEXT", true, 0));
        schedules.put("activeDays", column("activeDays", "TEXT", true, 0));
        schedules.put("sharedScheduleId", column("sharedScheduleId", "TEXT", false, 0));
        schedules.put("sharedGroupId", column("sharedGroupId", "TEXT", false, 0));
        schedules.put("institutional", column("institutional", "INTEGER", true, 0));
        schedules.put("createdAtEpochMillis", column("createdAtEpochMillis", "INTEGER", true, 0));
        schedules.put("updatedAtEpochMillis", column("updatedAtEpochMillis", "INTEGER", true, 0));
        // schedules has no foreign keys or indices, so both sets are empty; an extra index or key
        // on disk would make the two TableInfo values unequal and fail the check.
        RoomOpenHelper.ValidationResult result = check(db, new TableInfo("schedules", schedules, new HashSet<>(0), new HashSet<>(0)), "app.data.dao.ScheduleEntity");
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> classes = new HashMap<>(8);
        classes.put("id", column("id", "TEXT", true, 1));
        classes.put("scheduleId", column("scheduleId", "TEXT", true, 0));
        classes.put("dayIndex", column("dayIndex", "INTEGER", true, 0));
        classes.put("start", column("start", "TEXT", true, 0));
        classes.put("end", column("end", "TEXT", true, 0));
        classes.put("subject", column("subject", "TEXT", true, 0));
        classes.put("isBreak", column("isBreak", "INTEGER", true, 0));
        classes.put("teacherName", column("teacherName", "TEXT", false, 0));
        HashSet<TableInfo.ForeignKey> classesKeys = new HashSet<>(1);
        // The arguments are table, onDelete, onUpdate, columns and referenced columns. CASCADE is
        // therefore the delete rule and NO ACTION the update rule, the reverse of their order in
        // the SQL text.
        classesKeys.add(new TableInfo.ForeignKey("schedules", "CASCADE", "NO ACTION", Arrays.asList("scheduleId"), Arrays.asList("id")));
        HashSet<TableInfo.Index> classesIndices = new HashSet<>(1);
        // false marks the index as non-unique; the two ASC entries line up with scheduleId and
        // dayIndex in that order.
        classesIndices.add(new TableInfo.Index("index_schedule_classes_scheduleId_dayIndex", false, Arrays.asList("scheduleId", "dayIndex"), Arrays.asList("ASC", "ASC")));
        result = check(db, new TableInfo("schedule_classes", classes, classesKeys, classesIndices), "app.data.dao.ScheduleClassEntity");
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> tasks = new HashMap<>(11);
        tasks.put("id", column("id", "TEXT", true, 1));
        tasks.put("title", column("title", "TEXT", true, 0));
        tasks.put("subject", column("subject", "TEXT", true, 0));
        tasks.put("dueAt", column("dueAt", "TEXT", true, 0));
        tasks.put("scheduleId", column("scheduleId", "TEXT", false, 0));
        tasks.put("status", column("status", "TEXT", true, 0));
        tasks.put("priority", column("priority", "TEXT", true, 0));
        tasks.put("includesTime", column("includesTime", "INTEGER", true, 0));
        tasks.put("checklistJson", column("checklistJson", "TEXT", true, 0));
        tasks.put("createdAtEpochMillis", column("createdAtEpochMillis", "INTEGER", true, 0));
        tasks.put("updatedAtEpochMillis", column("updatedAtEpochMillis", "INTEGER", true, 0));
        result = check(db, new TableInfo("personal_tasks", tasks, new HashSet<>(0), new HashSet<>(0)), "app.data.dao.TaskEntity");
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> notes = new HashMap<>(3);
        notes.put("taskId", column("taskId", "TEXT", true, 1));
        notes.put("text", column("text", "TEXT", true, 0));
        notes.put("updatedAtEpochMillis", column("updatedAtEpochMillis", "INTEGER", true, 0));
        HashSet<TableInfo.ForeignKey> notesKeys = new HashSet<>(1);
        notesKeys.add(new TableInfo.ForeignKey("personal_tasks", "CASCADE", "NO ACTION", Arrays.asList("taskId"), Arrays.asList("id")));
        HashSet<TableInfo.Index> notesIndices = new HashSet<>(1);
        // true marks this index as unique, matching CREATE UNIQUE INDEX in createAllTables.
        notesIndices.add(new TableInfo.Index("index_task_notes_taskId", true, Arrays.asList("taskId"), Arrays.asList("ASC")));
        result = check(db, new TableInfo("task_notes", notes, notesKeys, notesIndices), "app.data.dao.TaskNoteEntity");
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> exams = new HashMap<>(11);
        exams.put("id", column("id", "TEXT", true, 1));
        exams.put("title", column("title", "TEXT", true, 0));
        exams.put("subject", column("subject", "TEXT", true, 0));
        exams.put("scheduledAt", column("scheduledAt", "TEXT", true, 0));
        exams.put("scheduleId", column("scheduleId", "TEXT", false, 0));
        exams.put("includesTime", column("includesTime", "INTEGER", true, 0));
        exams.put("type", column("type", "TEXT", true, 0));
        exams.put("description", column("description", "TEXT", true, 0));
        // targetGrade is the only REAL column, and it may be null.
        exams.put("targetGrade", column("targetGrade", "REAL", false, 0));
        exams.put("difficulty", column("difficulty", "INTEGER", true, 0));
        exams.put("topicsJson", column("topicsJson", "TEXT", true, 0));
        result = check(db, new TableInfo("academic_exams", exams, new HashSet<>(0), new HashSet<>(0)), "app.data.dao.ExamEntity");
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> contacts = new HashMap<>(5);
        contacts.put("subjectKey", column("subjectKey", "TEXT", true, 1));
        contacts.put("name", column("name", "TEXT", true, 0));
        contacts.put("email", column("email", "TEXT", true, 0));
        contacts.put("phone", column("phone", "TEXT", true, 0));
        contacts.put("notes", column("notes", "TEXT", true, 0));
        result = check(db, new TableInfo("teacher_contacts", contacts, new HashSet<>(0), new HashSet<>(0)), "app.data.dao.TeacherContactEntity");
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> styles = new HashMap<>(12);
        styles.put("subjectKey", column("subjectKey", "TEXT", true, 1));
        styles.put("primaryArgb", column("primaryArgb", "INTEGER", true, 0));
        styles.put("secondaryArgb", column("secondaryArgb", "INTEGER", false, 0));
        styles.put("backgroundPrimaryArgb", column("backgroundPrimaryArgb", "INTEGER", false, 0));
        styles.put("backgroundSecondaryArgb", column("backgroundSecondaryArgb", "INTEGER", false, 0));
        styles.put("textArgb", column("textArgb", "INTEGER", false, 0));
        styles.put("originalPrimaryArgb", column("originalPrimaryArgb", "INTEGER", false, 0));
        styles.put("originalSecondaryArgb", column("originalSecondaryArgb", "INTEGER", false, 0));
        styles.put("originalBackgroundPrimaryArgb", column("originalBackgroundPrimaryArgb", "INTEGER", false, 0));
        styles.put("originalBackgroundSecondaryArgb", column("originalBackgroundSecondaryArgb", "INTEGER", false, 0));
        styles.put("originalTextArgb", column("originalTextArgb", "INTEGER", false, 0));
        styles.put("originalCaptured", column("originalCaptured", "INTEGER", true, 0));
        result = check(db, new TableInfo("subject_styles", styles, new HashSet<>(0), new HashSet<>(0)), "app.data.dao.SubjectStyleEntity");
        if (!result.isValid) {
            return result;
        }

        HashMap<String, TableInfo.Column> attachments = new HashMap<>(7);
        attachments.put("id", column("id", "TEXT", true, 1));
        attachments.put("taskId", column("taskId", "TEXT", true, 0));
        attachments.put("fileName", column("fileName", "TEXT", true, 0));
        attachments.put("mimeType", column("mimeType", "TEXT", true, 0));
        attachments.put("relativePath", column("relativePath", "TEXT", true, 0));
        attachments.put("sizeBytes", column("sizeBytes", "INTEGER", true, 0));
        attachments.put("createdAtEpochMillis", column("createdAtEpochMillis", "INTEGER", true, 0));
        HashSet<TableInfo.Index> attachmentIndices = new HashSet<>(1);
        attachmentIndices.add(new TableInfo.Index("index_task_attachments_taskId", false, Arrays.asList("taskId"), Arrays.asList("ASC")));
        // The last table's result is returned whether it passes or not, so a fully matching schema
        // ends with the valid result built by check.
        return check(db, new TableInfo("task_attachments", attachments, new HashSet<>(0), attachmentIndices), "app.data.dao.TaskAttachmentEntity");
    }

    /**
     * Every expected column is given no default value and is tagged as created from the entity.
     */
    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    /**
     * Reads the table that actually exists under the expected name and compares the whole
     * description. On a mismatch the message reads, for example,
     * task_notes(app.data.dao.TaskNoteEntity). followed by the expected and found descriptions on
     * separate lines.
     */
    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, TableInfo expected, String entity) {
        TableInfo found = TableInfo.read(db, expected.name);
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + entity + ").\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
