package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belmelix.data.local.KronexDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one shared single-parameter statement, bound to key, inside its own transaction.
 */
public final class KeyedStatementTask implements Callable<Object> {
    public final String key;
    public final ScheduleDao dao;
    public final int operation;

    public KeyedStatementTask(ScheduleDao dao, String schemaEntries, int i) {
        this.operation = i;
        this.dao = dao;
        this.key = schemaEntries;
    }

    @Override
    public final Object call() {
        // Operation 0 returns Unit, and any other value returns the number of rows the statement
        // changed.
        switch (operation) {
            case 0 -> {
                SharedSQLiteStatement price = (CleanupStatement) this.dao.e;
                RoomDatabase database = (KronexDatabase_Impl) this.dao.b;
                // Acquired before the transaction and released in the outer finally, so the
                // statement is returned even if beginTransaction throws.
                SupportSQLiteStatement planId2 = price.acquire();
                planId2.bindString(1, this.key);
                try {
                    database.beginTransaction();
                    try {
                        planId2.executeUpdateDelete();
                        // Without this call, endTransaction rolls the change back, which is what
                        // happens when executeUpdateDelete throws.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    price.release(planId2);
                }
            }
            default -> {
                ScheduleDao scheduleDao = this.dao;
                SharedSQLiteStatement cleanupStatement = (CleanupStatement) scheduleDao.f;
                RoomDatabase roomDatabase = (KronexDatabase_Impl) scheduleDao.b;
                SupportSQLiteStatement acquire = cleanupStatement.acquire();
                acquire.bindString(1, this.key);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        Integer id = acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return id;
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
