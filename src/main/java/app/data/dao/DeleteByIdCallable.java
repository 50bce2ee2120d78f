/*
 * Runs one keyed delete as a Callable for CoroutinesRoom.execute, using a delete statement the
 * DaoHolder built once. Each branch takes the holder's shared statement, binds the key to its only
 * placeholder and runs the delete inside the holder's transaction. It then releases the statement
 * back and returns Unit. Only the choice of statement field differs between branches, and
 * DaoHolder's delete methods choose it through kind.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes by one string key inside a transaction: kind 0 removes an exam by id, 1 notes by task, 2
 * a style by subject, 3 an attachment by id, 5 a teacher contact by subject, and any other value
 * attachments by task.
 */
public final class DeleteByIdCallable implements Callable {

    /**
     * Supplies both the statement and the database. Its statements were built on that same
     * database, so transaction and statement always match.
     */
    public final DaoHolder holder;

    /**
     * Fills the single ? of whichever statement kind selects: an id, a task id or a subject key.
     */
    public final String id;

    public final int kind;

    /**
     * Returns Unit whether or not any row matched. Each run acquires and releases its own
     * statement, so one instance may be called more than once.
     */
    @Override
    public final Object call() {
        switch (this.kind) {

            case 0:
                DaoHolder daoHolder = this.holder;
                CleanupStatement cleanupStatement = daoHolder.deleteExamById;
                RoomDatabase database = daoHolder.database;
                // Acquire and bind happen before the outer try. Once inside it, release runs even
                // if beginTransaction or the delete throws.
                SupportSQLiteStatement acquire = cleanupStatement.acquire();
                acquire.bindString(1, id);
                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Without this line, endTransaction would roll the delete back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    cleanupStatement.release(acquire);
                }
                return Unit.INSTANCE;

            case 1:
                DaoHolder daoHolder2 = this.holder;
                // This statement is CleanupStatement kind 7, so every note of the given task is
                // removed, not just one.
                CleanupStatement cleanupStatement2 = daoHolder2.deleteNotesByTask;
                RoomDatabase database2 = daoHolder2.database;
                SupportSQLiteStatement acquire2 = cleanupStatement2.acquire();
                acquire2.bindString(1, id);
                try {
                    database2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    cleanupStatement2.release(acquire2);
                }
                return Unit.INSTANCE;

            case 2:
                DaoHolder daoHolder3 = this.holder;
                // CleanupStatement kind 9 deletes the style row whose subjectKey equals the key.
                CleanupStatement cleanupStatement3 = daoHolder3.deleteStyleBySubject;
                RoomDatabase database3 = daoHolder3.database;
                SupportSQLiteStatement acquire3 = cleanupStatement3.acquire();
                acquire3.bindString(1, id);
                try {
                    database3.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        database3.setTransactionSuccessful();
                    } finally {
                        database3.endTransaction();
                    }
                } finally {
                    cleanupStatement3.release(acquire3);
                }
                return Unit.INSTANCE;

            case 3:
                DaoHolder daoHolder4 = this.holder;
                // CleanupStatement kind 0 deletes a single attachment by its id.
                CleanupStatement cleanupStatement4 = daoHolder4.deleteAttachmentById;
                RoomDatabase database4 = daoHolder4.database;
                SupportSQLiteStatement acquire4 = cleanupStatement4.acquire();
                acquire4.bindString(1, id);
                try {
                    database4.beginTransaction();
                    try {
                        acquire4.executeUpdateDelete();
                        database4.setTransactionSuccessful();
                    } finally {
                        database4.endTransaction();
                    }
                } finally {
                    cleanupStatement4.release(acquire4);
                }
                return Unit.INSTANCE;

            case 5:
                DaoHolder contactHolder = this.holder;
                // CleanupStatement kind 8 deletes the contact row for this subjectKey.
                CleanupStatement contactStatement = contactHolder.deleteContactBySubject;
                RoomDatabase contactDatabase = contactHolder.database;
                SupportSQLiteStatement contactStmt = contactStatement.acquire();
                contactStmt.bindString(1, id);
                try {
                    contactDatabase.beginTransaction();
                    try {
                        contactStmt.executeUpdateDelete();
                        contactDatabase.setTransactionSuccessful();
                    } finally {
                        contactDatabase.endTransaction();
                    }
                } finally {
                    contactStatement.release(contactStmt);
                }
                return Unit.INSTANCE;

            // Reached by kind 4 from DaoHolder and by any other value not listed. Uses
            // CleanupStatement kind 1, deleting every attachment row for the task.
            default:
                DaoHolder daoHolder5 = this.holder;
                CleanupStatement cleanupStatement5 = daoHolder5.deleteAttachmentsByTask;
                RoomDatabase database5 = daoHolder5.database;
                SupportSQLiteStatement acquire5 = cleanupStatement5.acquire();
                acquire5.bindString(1, id);
                try {
                    database5.beginTransaction();
                    try {
                        acquire5.executeUpdateDelete();
                        database5.setTransactionSuccessful();
                    } finally {
                        database5.endTransaction();
                    }
                } finally {
                    cleanupStatement5.release(acquire5);
                }
                return Unit.INSTANCE;
        }
    }

    public DeleteByIdCallable(DaoHolder holder, String id, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.id = id;
    }
}
