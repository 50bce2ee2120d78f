/*
 * Runs one of seven parameterless shared statements owned by a SubjectStatements object, each in
 * its own transaction, as a Callable that returns Unit. The operation code picks the statement: 0
 * deleteNotes, 1 deleteExams, 2 deleteContacts, 3 deleteStyles, 4 deleteAttachments, 5
 * deletePersonalSchedules, and any other value deleteTasks. Every branch follows the same order:
 * acquire the statement, begin a transaction, execute, mark success, end the transaction, then
 * release the statement. Nothing is bound before executing, so each statement runs exactly as it
 * was prepared.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * A task is fixed to one statement when it is built, and each call repeats that statement in a
 * fresh transaction.
 */
public final class StatementReleaseTask implements Callable<Unit> {
    public final SubjectStatements owner;
    public final int operation;

    public StatementReleaseTask(SubjectStatements owner, int operation) {
        this.operation = operation;
        this.owner = owner;
    }

    @Override
    public final Unit call() {
        switch (operation) {
            // Each case returns from inside its try blocks, so control never falls through to the
            // next case even though there is no break.
            case 0:
                SubjectStatements notesOwner = this.owner;
                SharedSQLiteStatement notesStatement = notesOwner.deleteNotes;
                RoomDatabase notesDatabase = notesOwner.database;
                // The statement is acquired before the try, so a failure here leaves nothing to
                // release. After this point the outer finally hands the statement back, so later
                // acquire calls can reuse it.
                SupportSQLiteStatement notesStmt = notesStatement.acquire();
                try {
                    notesDatabase.beginTransaction();
                    try {
                        // The count of changed rows returned here is discarded, and callers learn
                        // only that the call finished without throwing.
                        notesStmt.executeUpdateDelete();
                        // This line is reached only when execution succeeded, so endTransaction
                        // commits. If executeUpdateDelete throws, the line is skipped and
                        // endTransaction rolls the work back.
                        notesDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // The transaction is ended in the inner finally, before the statement is
                        // released, so the transaction closes inside the statement's lifetime on
                        // both the success and the failure path.
                        notesDatabase.endTransaction();
                    }
                } finally {
                    notesStatement.release(notesStmt);
                }
            // Cases 1 to 5 repeat the case 0 steps against their own field, and only the statement
            // read from the owner differs.
            case 1:
                SubjectStatements examsOwner = this.owner;
                SharedSQLiteStatement cleanupStatement = examsOwner.deleteExams;
                RoomDatabase database = examsOwner.database;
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
                SubjectStatements contactsOwner = this.owner;
                SharedSQLiteStatement contactsStatement = contactsOwner.deleteContacts;
                RoomDatabase contactsDatabase = contactsOwner.database;
                SupportSQLiteStatement contactsStmt = contactsStatement.acquire();
                try {
                    contactsDatabase.beginTransaction();
                    try {
                        contactsStmt.executeUpdateDelete();
                        contactsDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        contactsDatabase.endTransaction();
                    }
                } finally {
                    contactsStatement.release(contactsStmt);
                }
            case 3:
                SubjectStatements stylesOwner = this.owner;
                SharedSQLiteStatement stylesStatement = stylesOwner.deleteStyles;
                RoomDatabase stylesDatabase = stylesOwner.database;
                SupportSQLiteStatement stylesStmt = stylesStatement.acquire();
                try {
                    stylesDatabase.beginTransaction();
                    try {
                        stylesStmt.executeUpdateDelete();
                        stylesDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        stylesDatabase.endTransaction();
                    }
                } finally {
                    stylesStatement.release(stylesStmt);
                }
            case 4:
                SubjectStatements attachmentsOwner = this.owner;
                SharedSQLiteStatement attachmentCleanupStatement = attachmentsOwner.deleteAttachments;
                RoomDatabase attachmentDatabase = attachmentsOwner.database;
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
            // Each task commits only its own statement, so clearing several of these needs several
            // tasks, each committing or rolling back separately.
            case 5:
                SubjectStatements schedulesOwner = this.owner;
                SharedSQLiteStatement schedulesStatement = schedulesOwner.deletePersonalSchedules;
                RoomDatabase schedulesDatabase = schedulesOwner.database;
                SupportSQLiteStatement schedulesStmt = schedulesStatement.acquire();
                try {
                    schedulesDatabase.beginTransaction();
                    try {
                        schedulesStmt.executeUpdateDelete();
                        schedulesDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        schedulesDatabase.endTransaction();
                    }
                } finally {
                    schedulesStatement.release(schedulesStmt);
                }
            // Any code not matched above, including 7 or -1, lands here and runs deleteTasks.
            default:
                SubjectStatements tasksOwner = this.owner;
                SharedSQLiteStatement tasksStatement = tasksOwner.deleteTasks;
                RoomDatabase tasksDatabase = tasksOwner.database;
                SupportSQLiteStatement tasksStmt = tasksStatement.acquire();
                try {
                    tasksDatabase.beginTransaction();
                    try {
                        tasksStmt.executeUpdateDelete();
                        tasksDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        tasksDatabase.endTransaction();
                    }
                } finally {
                    tasksStatement.release(tasksStmt);
                }
        }
    }
}
