/*
 * Runs one of several database or ML Kit tasks as a Callable, picked by kind, with its inputs
 * carried as untyped owner and argument. Kinds 0 to 7 insert through a prebuilt inserter inside a
 * transaction, and 8 deletes by a string id. Kind 9 reads task rows into a list, 10 reads a single
 * boolean, and any other kind runs an MLTask inside a trace. DaoHolder hands kinds 0, 2, 3 and 4
 * to CoroutinesRoom.execute. For kinds 9 and 10 the query is acquired by the caller and released
 * here in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import app.ocr.ScheduleIcons;
import app.ui.ImageVectors;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.common.sdkinternal.MLTaskInput;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.belmelix.data.local.KronexDatabase_Impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class DaoCallable implements Callable {

    /**
     * Kinds 0 to 5 and 7 take one entity, 6 an ArrayList of rows, 8 a String id, 9 and 10 a
     * RoomSQLiteQuery, and any other kind an MLTask.
     */
    public final Object argument;

    /**
     * Kinds 0 to 4 take a DaoHolder, 5 and 6 a ScheduleDao, 7 to 9 a ClassEntry, 10 a
     * RoomDatabase, and any other kind an MLTaskInput.
     */
    public final Object owner;

    /**
     * Fixed at construction. The two-argument constructor sets 11, which has no case of its own
     * and runs the default ML branch.
     */
    public final int kind;

    /**
     * Returns Unit for inserts and deletes, an ArrayList of TaskEntity for 9, a Boolean for 10,
     * and the detector's result otherwise. A thrown exception from a write passes to the caller
     * only after endTransaction has run.
     */
    @Override
    public final Object call() throws MlKitException {
        int i = this.kind;

        // Only kind 10 ever sets this.
        boolean z = false;

        Unit unit = Unit.INSTANCE;

        Object object = this.owner; // DaoHolder, ScheduleDao, ClassEntry, RoomDatabase or MLTaskInput

        Object obj2 = this.argument; // entity, list, id, query or TaskDetector, depending on kind

        switch (i) {
            case 0: // insertExam
                DaoHolder daoHolder = (DaoHolder) object;
                RoomDatabase database = daoHolder.database;
                // setTransactionSuccessful is reached only if insert returns normally.
                // endTransaction in finally then commits, or rolls the insert back when it threw.
                database.beginTransaction();
                try {
                    daoHolder.examInserter.insert((ExamEntity) obj2);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;

            case 1: // insertNote
                DaoHolder daoHolder2 = (DaoHolder) object;
                RoomDatabase database2 = daoHolder2.database;
                database2.beginTransaction();
                try {
                    daoHolder2.noteInserter.insert((TaskNoteEntity) obj2);
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;

            case 2: // insertContact
                DaoHolder daoHolder3 = (DaoHolder) object;
                RoomDatabase database3 = daoHolder3.database;
                database3.beginTransaction();
                try {
                    daoHolder3.contactInserter.insert((app.data.dao.TeacherContactEntity) obj2);
                    database3.setTransactionSuccessful();
                } finally {
                    database3.endTransaction();
                }
                return unit;

            case 3: // insertStyle
                DaoHolder daoHolder4 = (DaoHolder) object;
                RoomDatabase database4 = daoHolder4.database;
                database4.beginTransaction();
                try {
                    daoHolder4.styleInserter.insert((app.data.dao.SubjectStyleEntity) obj2);
                    database4.setTransactionSuccessful();
                } finally {
                    database4.endTransaction();
                }
                return unit;

            case 4: // insertAttachment
                DaoHolder daoHolder5 = (DaoHolder) object;
                RoomDatabase database5 = daoHolder5.database;
                database5.beginTransaction();
                try {
                    daoHolder5.attachmentInserter.insert((app.data.dao.TaskAttachmentEntity) obj2);
                    database5.setTransactionSuccessful();
                } finally {
                    database5.endTransaction();
                }
                return unit;

            case 5: // insertSchedule
                ScheduleDao repository = (ScheduleDao) object;
                RoomDatabase database6 = repository.b;
                database6.beginTransaction();
                try {
                    repository.scheduleInserter.insert((ScheduleEntity) obj2);
                    database6.setTransactionSuccessful();
                } finally {
                    database6.endTransaction();
                }
                return unit;

            case 6: // insert many
                ScheduleDao repository2 = (ScheduleDao) object;
                RoomDatabase database7 = repository2.b;
                database7.beginTransaction();
                try {
                    // One compiled statement is acquired once and rebound for every element, so
                    // the whole list goes in with a single statement inside one transaction. An
                    // empty list inserts nothing and commits.
                    EntityInserter entityInserter = repository2.batchInserter;
                    SupportSQLiteStatement acquire = entityInserter.acquire();
                    try {
                        // A non-ArrayList argument fails this cast after acquire. The finally
                        // still releases the statement and the transaction rolls back.
                        Iterator it = ((ArrayList) obj2).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            entityInserter.bind(acquire, next);
                            acquire.executeInsert();
                        }
                    } finally {
                        // Release runs even when an insert throws. The outer transaction then
                        // undoes every row inserted so far, so a batch lands whole or not at all.
                        entityInserter.release(acquire);
                    }
                    database7.setTransactionSuccessful();
                } finally {
                    database7.endTransaction();
                }
                return unit;

            case 7: // insertTask
                ClassEntry classEntry = (ClassEntry) object;
                RoomDatabase database8 = classEntry.database;
                database8.beginTransaction();
                try {
                    classEntry.inserter.insert((TaskEntity) obj2);
                    database8.setTransactionSuccessful();
                } finally {
                    database8.endTransaction();
                }
                return unit;

            case 8: // delete by id
                ClassEntry classEntry2 = (ClassEntry) object;
                CleanupStatement cleanupStatement = classEntry2.deleteStatement;
                RoomDatabase database9 = classEntry2.database;
                // The statement is acquired and its single placeholder bound before the
                // transaction opens. release in the outer finally returns it whether the delete
                // succeeds or throws.
                SupportSQLiteStatement acquire2 = cleanupStatement.acquire();
                acquire2.bindString(1, (String) obj2);
                try {
                    database9.beginTransaction();
                    try {
                        // An id that matches no row deletes nothing, and the case still returns
                        // Unit.
                        acquire2.executeUpdateDelete();
                        database9.setTransactionSuccessful();
                    } finally {
                        database9.endTransaction();
                    }
                } finally {
                    cleanupStatement.release(acquire2);
                }
                return unit;

            // Only scheduleId is checked for NULL; includesTime is stored as an integer, any
            // nonzero value meaning true. The cursor is closed here, but the query is released
            // only in finalize.
            case 9: // query tasks
                Cursor query = ImageVectors.queryCursor((KronexDatabase_Impl) ((ClassEntry) object).database, (RoomSQLiteQuery) obj2, false);
                try {
                    // Columns are resolved once by name before the loop, so the order of the
                    // query's columns does not matter.
                    int columnIndex = ScheduleIcons.columnIndex(query, "id");
                    int columnIndex2 = ScheduleIcons.columnIndex(query, "title");
                    int columnIndex3 = ScheduleIcons.columnIndex(query, "subject");
                    int columnIndex4 = ScheduleIcons.columnIndex(query, "dueAt");
                    int columnIndex5 = ScheduleIcons.columnIndex(query, "scheduleId");
                    int columnIndex6 = ScheduleIcons.columnIndex(query, "status");
                    int columnIndex7 = ScheduleIcons.columnIndex(query, "priority");
                    int columnIndex8 = ScheduleIcons.columnIndex(query, "includesTime");
                    int columnIndex9 = ScheduleIcons.columnIndex(query, "checklistJson");
                    int columnIndex10 = ScheduleIcons.columnIndex(query, "createdAtEpochMillis");
                    int columnIndex11 = ScheduleIcons.columnIndex(query, "updatedAtEpochMillis");
                    // Presized from the row count. No rows gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndex);
                        String string2 = query.getString(columnIndex2);
                        String string3 = query.getString(columnIndex3);
                        String string4 = query.getString(columnIndex4);
                        String string5 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        String string6 = query.getString(columnIndex6);
                        String string7 = query.getString(columnIndex7);
                        boolean z2 = query.getInt(columnIndex8) != 0;
                        String string8 = query.getString(columnIndex9);
                        long j = query.getLong(columnIndex10);
                        // Argument order must match TaskEntity's constructor: id, title, subject,
                        // dueAt, scheduleId, status, priority, includesTime, checklistJson, then
                        // created and updated times.
                        arrayList.add(new TaskEntity(string, string2, string3, string4, string5, string6, string7, z2, string8, j, query.getLong(columnIndex11)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }

            // Reads only the first column of the first row. No row gives false, and any nonzero
            // integer gives true, so a first-column value of 3 returns true and 0 returns false.
            case 10: // single boolean result
                Cursor query2 = ImageVectors.queryCursor((RoomDatabase) object, (RoomSQLiteQuery) obj2, false);
                try {
                    if (query2.moveToFirst()) {
                        if (query2.getInt(0) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    }
                    return Boolean.FALSE;
                } finally {
                    query2.close();
                }

            // Taken for kind 11 and any other unlisted kind, so a three-argument instance with
            // such a kind must still carry an MLTask and an MLTaskInput.
            default: // detectorTaskWithResource
                MLTask taskDetector = (MLTask) obj2;
                MLTaskInput taskInput = (MLTaskInput) object;

                // The object built for this label gets zzb before run and close afterwards, on
                // both the success and the failure path.
                zzlx trace = zzlx.zze("detectorTaskWithResource#run");
                trace.zzb();
                Object run;
                try {
                    run = taskDetector.run(taskInput);
                } catch (Throwable th) {
                    try {
                        trace.close();
                    } catch (Throwable th2) {
                        try {
                            Object[] objArr = {th2};
                            Class[] clsArr = {Throwable.class};
                            // Called by reflection, so when addSuppressed cannot be found or
                            // invoked the empty catch swallows that and only the original error is
                            // thrown.
                            Throwable.class.getDeclaredMethod("addSuppressed", clsArr).invoke(th, objArr);
                        } catch (Exception e) {
                            // addSuppressed is not available; the original error is thrown alone
                        }
                    }
                    throw th;
                }
                // On success, close runs outside any try. An exception from close here propagates
                // and the result of run is not returned.
                trace.close();
                return run;
        }
    }

    /**
     * Kinds 9 and 10 release their query here rather than in call(); every other kind defers to
     * Object.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {

            case 9:
                ((RoomSQLiteQuery) this.argument).release();
                return;

            case 10:
                ((RoomSQLiteQuery) this.argument).release();
                return;

            default:
                super.finalize();
                return;
        }
    }

    /**
     * Kind must agree with the types of owner and argument.
     */
    public DaoCallable(int kind, Object owner, Object argument) {
        // Nothing checks kind against the types of owner and argument. A mismatch surfaces as a
        // ClassCastException only when call runs.
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The detector goes into argument and the input into owner, matching the casts in call's
     * default branch.
     */
    public DaoCallable(MLTask taskDetector, MLTaskInput taskInput) {
        this.kind = 11;
        this.argument = taskDetector;
        this.owner = taskInput;
    }
}
