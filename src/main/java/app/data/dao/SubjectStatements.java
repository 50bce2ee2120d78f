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

    public final KronexDatabase_Impl b;

    public final CleanupStatement c;

    public final CleanupStatement d;

    public final CleanupStatement e;

    public final CleanupStatement f;

    public final CleanupStatement g;

    public final CleanupStatement h;

    public final CleanupStatement i;

    public SubjectStatements(KronexDatabase_Impl database) {
        this.b = database;
        // c personal schedules, d tasks, e notes, f exams, g contacts, h styles, i attachments.
        this.c = new CleanupStatement(database, 10);
        this.d = new CleanupStatement(database, 11);
        this.e = new CleanupStatement(database, 12);
        this.f = new CleanupStatement(database, 13);
        this.g = new CleanupStatement(database, 14);
        this.h = new CleanupStatement(database, 15);
        this.i = new CleanupStatement(database, 16);
    }

    /**
     * Runs StatementReleaseTask 0 to 6, each in its own transaction: notes, exams, contacts,
     * styles, attachments, personal schedules (their classes go with them), then tasks.
     */
    public final Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(b, true, () -> {
            for (int operation = 0; operation <= 6; operation++) {
                new StatementReleaseTask(this, operation).call();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
