package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belmelix.data.local.KronexDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Personal tasks. One per database: the inserter and the delete statement share it and are
 * created once.
 */
public final class ClassEntry {

    public final KronexDatabase_Impl database;

    public final EntityInserter inserter;

    public final CleanupStatement deleteStatement;

    public ClassEntry(KronexDatabase_Impl database) {
        this.database = database;
        this.inserter = new EntityInserter(database, 7);
        this.deleteStatement = new CleanupStatement(database, 20);
    }

    // Every task, by due date; emits again whenever the table changes.
    public final Flow<List<TaskEntity>> observeTasks() {
        return CoroutinesRoom.createFlow(database, false, new String[]{"personal_tasks"}, new DaoCallable(9, this, RoomSQLiteQuery.acquire("SELECT * FROM personal_tasks ORDER BY dueAt ASC", 0)));
    }

    /** Inserts the task, or updates the row with its id; its note stays. */
    public final Object upsert(TaskEntity task, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(7, this, task), continuation);
    }

    public final Object deleteById(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(8, this, id), continuation);
    }

    /** Deletes the tasks of one subject, whose names are compared trimmed and without case. */
    public final Object deleteBySubject(String subjectKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement statement = database.compileStatement("DELETE FROM personal_tasks WHERE lower(trim(subject)) = lower(trim(?))");
            statement.bindString(1, subjectKey);
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
