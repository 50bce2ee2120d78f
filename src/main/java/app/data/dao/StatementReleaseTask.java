package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one of seven shared statements, chosen by operation, each without bound parameters and in
 * its own transaction. Every branch returns Unit.
 */
public final class StatementReleaseTask implements Callable<Unit> {
    public final SubjectStatements owner;
    public final int operation;

    public StatementReleaseTask(SubjectStatements svgIcon, int i) {
        this.operation = i;
        this.owner = svgIcon;
    }

    @Override
    public final Unit call() {
        // Cases 0 to 5 each use a different statement field of owner, and any other operation,
        // including a negative one, takes the default branch. Each case returns from inside its
        // try, so no case falls through to the next.
        switch (operation) {
            case 0:
                SubjectStatements svgIcon = this.owner;
                SharedSQLiteStatement relativePathCleanupStatement = (CleanupStatement) svgIcon.e;
                RoomDatabase relativePathDatabase = (RoomDatabase) svgIcon.b;
                // Acquiring outside the transaction and releasing in the outer finally returns the
                // statement to owner even when beginTransaction or the update throws.
                SupportSQLiteStatement relativePathStmt = relativePathCleanupStatement.acquire();
                try {
                    relativePathDatabase.beginTransaction();
                    try {
                        relativePathStmt.executeUpdateDelete();
                        // Marks the transaction for commit; if executeUpdateDelete throws first,
                        // endTransaction rolls the change back.
                        relativePathDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        relativePathDatabase.endTransaction();
                    }
                } finally {
                    relativePathCleanupStatement.release(relativePathStmt);
                }
            case 1:
                SubjectStatements task = this.owner;
                SharedSQLiteStatement cleanupStatement = (CleanupStatement) task.f;
                RoomDatabase database = (RoomDatabase) task.b;
                SupportSQLiteStatement stmt = cleanupStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    cleanupStatement.release(stmt);
                }
            case 2:
                SubjectStatements svgIcon2 = this.owner;
                SharedSQLiteStatement svgIconCleanupStatement = (CleanupStatement) svgIcon2.g;
                RoomDatabase svgIconDatabase = (RoomDatabase) svgIcon2.b;
                SupportSQLiteStatement svgIconStmt = svgIconCleanupStatement.acquire();
                try {
                    svgIconDatabase.beginTransaction();
                    try {
                        svgIconStmt.executeUpdateDelete();
                        svgIconDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        svgIconDatabase.endTransaction();
                    }
                } finally {
                    svgIconCleanupStatement.release(svgIconStmt);
                }
            case 3:
                SubjectStatements svgIcon3 = this.owner;
                SharedSQLiteStatement svgIconImportsCleanupStatement = (CleanupStatement) svgIcon3.h;
                RoomDatabase svgIconImportsDatabase = (RoomDatabase) svgIcon3.b;
                SupportSQLiteStatement svgIconImportsStmt = svgIconImportsCleanupStatement.acquire();
                try {
                    svgIconImportsDatabase.beginTransaction();
                    try {
                        svgIconImportsStmt.executeUpdateDelete();
                        svgIconImportsDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        svgIconImportsDatabase.endTransaction();
                    }
                } finally {
                    svgIconImportsCleanupStatement.release(svgIconImportsStmt);
                }
            case 4:
                SubjectStatements svgIcon4 = this.owner;
                SharedSQLiteStatement attachmentCleanupStatement = (CleanupStatement) svgIcon4.i;
                RoomDatabase attachmentDatabase = (RoomDatabase) svgIcon4.b;
                SupportSQLiteStatement attachmentStmt = attachmentCleanupStatement.acquire();
                try {
                    attachmentDatabase.beginTransaction();
                    try {
                        attachmentStmt.executeUpdateDelete();
                        attachmentDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        attachmentDatabase.endTransaction();
                    }
                } finally {
                    attachmentCleanupStatement.release(attachmentStmt);
                }
            case 5:
                SubjectStatements recurringOwner = this.owner;
                SharedSQLiteStatement recurringCleanupStatement = (CleanupStatement) recurringOwner.c;
                RoomDatabase recurringDatabase = (RoomDatabase) recurringOwner.b;
                SupportSQLiteStatement recurringStmt = recurringCleanupStatement.acquire();
                try {
                    recurringDatabase.beginTransaction();
                    try {
                        recurringStmt.executeUpdateDelete();
                        recurringDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        recurringDatabase.endTransaction();
                    }
                } finally {
                    recurringCleanupStatement.release(recurringStmt);
                }
            default:
                SubjectStatements reminderOwner = this.owner;
                SharedSQLiteStatement reminderCleanupStatement = (CleanupStatement) reminderOwner.d;
                RoomDatabase reminderDatabase = (RoomDatabase) reminderOwner.b;
                SupportSQLiteStatement reminderStmt = reminderCleanupStatement.acquire();
                try {
                    reminderDatabase.beginTransaction();
                    try {
                        reminderStmt.executeUpdateDelete();
                        reminderDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        reminderDatabase.endTransaction();
                    }
                } finally {
                    reminderCleanupStatement.release(reminderStmt);
                }
        }
    }
}
