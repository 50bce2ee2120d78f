/*
 * Runs one of two shared update or delete statements held by a ScheduleDao, bound to a single
 * string key, inside its own transaction, as a Callable. Operation 0 runs one statement and
 * returns Unit. Any other value runs the other statement and returns the number of affected rows.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class KeyedStatementTask implements Callable<Object> {
    public final String key;
    public final ScheduleDao dao;
    public final int operation;

    public KeyedStatementTask(ScheduleDao dao, String key, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (operation) {
            case 0 -> {
                SharedSQLiteStatement statement = this.dao.e;
                RoomDatabase database = this.dao.b;
                SupportSQLiteStatement bound = statement.acquire();
                bound.bindString(1, this.key);
                // The statement is released in the outer finally, so it goes back to its shared
                // holder even when the transaction fails to begin or the update throws.
                try {
                    database.beginTransaction();
                    try {
                        bound.executeUpdateDelete();
                        // This line is reached only after the update returns, so an exception
                        // skips it and endTransaction rolls the work back.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(bound);
                }
            }
            default -> {
                ScheduleDao scheduleDao = this.dao;
                SharedSQLiteStatement cleanupStatement = scheduleDao.f;
                RoomDatabase roomDatabase = scheduleDao.b;
                SupportSQLiteStatement acquire = cleanupStatement.acquire();
                acquire.bindString(1, this.key);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        Integer changedRows = acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return changedRows;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    cleanupStatement.release(acquire);
                }
            }
        }
    }
}
