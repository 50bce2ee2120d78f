package app.data.dao;

import androidx.room.CoroutinesRoom;

import com.belmelix.data.local.KronexDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Statements that empty the local tables, one per table; institutional schedules stay. One per
 * database: the statements share it and are created once.
 */
public final class SubjectStatements {

    public final KronexDatabase_Impl database;

    public final CleanupStatement deletePersonalSchedules;

    public final CleanupStatement deleteTasks;

    public final CleanupStatement deleteNotes;

    public final CleanupStatement deleteExams;

    public final CleanupStatement deleteContacts;

    public final CleanupStatement deleteStyles;

    public final CleanupStatement deleteAttachments;

    public SubjectStatements(KronexDatabase_Impl database) {
        this.database = database;
        this.deletePersonalSchedules = new CleanupStatement(database, 10);
        this.deleteTasks = new CleanupStatement(database, 11);
        this.deleteNotes = new CleanupStatement(database, 12);
        this.deleteExams = new CleanupStatement(database, 13);
        this.deleteContacts = new CleanupStatement(database, 14);
        this.deleteStyles = new CleanupStatement(database, 15);
        this.deleteAttachments = new CleanupStatement(database, 16);
    }

    /**
     * Runs StatementReleaseTask 0 to 6, each in its own transaction: notes, exams, contacts,
     * styles, attachments, personal schedules (their classes go with them), then tasks.
     */
    public final Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            for (int operation = 0; operation <= 6; operation++) {
                new StatementReleaseTask(this, operation).call();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
