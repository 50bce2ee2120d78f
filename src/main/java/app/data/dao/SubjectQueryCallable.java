/*
 * Reads schedules with their classes, or a single number, from the ScheduleDao's database as a
 * Callable, with the operation code choosing the shape of the result. Operations 0 and 1 run the
 * prepared query in a transaction, map each row into a ScheduleEntity and pair it with the class
 * list that fetchClassesRelationship supplies for that schedule id. Operation 0 returns every row
 * as a list, and operation 1 returns the first row or null. Any other operation returns the first
 * column of the first row as an Integer. Every operation except 0 releases its query when call
 * ends, and operation 0 leaves that to finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.belmelix.data.local.KronexDatabase_Impl;

import dbsupport.DbSupport;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import querying.QueryRunner;

public final class SubjectQueryCallable implements Callable<Object> {
    public final int operation;
    public final ScheduleDao owner;
    public final RoomSQLiteQuery query;

    /**
     * The int argument becomes operation and must match how query was built, because each branch
     * reads different columns.
     */
    public SubjectQueryCallable(ScheduleDao owner, RoomSQLiteQuery query, int i) {
        this.operation = i;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (operation) {
            case 0:
                {
                    ScheduleDao dao = this.owner;
                    RoomDatabase database = (KronexDatabase_Impl) dao.b;
                    // The main query and the class fetch run in one transaction, so the schedules
                    // and their classes are read from the same database state.
                    database.beginTransaction();
                    ArrayList list;
                    try {
                        Cursor cursor = QueryRunner.query(database, this.query, true);
                        try {
                            // Column indexes are looked up by name once, before the loops, so
                            // every row is read from fixed positions.
                            int idIndex = DbSupport.getColumnIndexOrThrow(cursor, "id");
                            int nameIndex = DbSupport.getColumnIndexOrThrow(cursor, "name");
                            int activeDaysIndex = DbSupport.getColumnIndexOrThrow(cursor, "activeDays");
                            int sharedScheduleIdIndex = DbSupport.getColumnIndexOrThrow(cursor, "sharedScheduleId");
                            int sharedGroupIdIndex = DbSupport.getColumnIndexOrThrow(cursor, "sharedGroupId");
                            int institutionalIndex = DbSupport.getColumnIndexOrThrow(cursor, "institutional");
                            int createdAtIndex = DbSupport.getColumnIndexOrThrow(cursor, "createdAtEpochMillis");
                            int updatedAtIndex = DbSupport.getColumnIndexOrThrow(cursor, "updatedAtEpochMillis");
                            // First pass collects the schedule ids whose classes are loaded in one go.
                            ArrayMap classesBySchedule = new ArrayMap(0);
                            while (cursor.moveToNext()) {
                                String key = cursor.getString(idIndex);
                                // Duplicate ids share one list. For ids A, B, A the map holds two
                                // keys, the second loop builds three results, and the first and
                                // third results carry A's list.
                                if (!classesBySchedule.containsKey(key)) {
                                    classesBySchedule.put(key, new ArrayList<>());
                                }
                            }
                            // Rewinding to before the first row lets the second loop's moveToNext
                            // start again at row one.
                            cursor.moveToPosition(-1);
                            // This is called once for all collected ids instead of once per row,
                            // and the lists read back from the map afterwards are what each result
                            // carries.
                            dao.fetchClassesRelationship(classesBySchedule);
                            // The list is sized from the row count because this loop adds exactly
                            // one result per row.
                            list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String id = cursor.getString(idIndex);
                                String name = cursor.getString(nameIndex);
                                String activeDays = cursor.getString(activeDaysIndex);
                                String sharedGroupId = null;
                                // sharedScheduleId and sharedGroupId are checked with isNull and
                                // stay null when the column holds NULL.
                                String sharedScheduleId = cursor.isNull(sharedScheduleIdIndex) ? null : cursor.getString(sharedScheduleIdIndex);
                                if (!cursor.isNull(sharedGroupIdIndex)) {
                                    sharedGroupId = cursor.getString(sharedGroupIdIndex);
                                }
                                // institutional is stored as an integer, and any nonzero value,
                                // not only 1, reads as true.
                                boolean institutional = cursor.getInt(institutionalIndex) != 0;
                                long createdAt = cursor.getLong(createdAtIndex);
                                long updatedAt = cursor.getLong(updatedAtIndex);
                                ScheduleEntity schedule = new ScheduleEntity(id, name, activeDays, sharedScheduleId, sharedGroupId, institutional, createdAt, updatedAt);
                                // The first pass put a list under every id the cursor returns, and
                                // this reads that row's list back.
                                ArrayList classes = (ArrayList) classesBySchedule.get(cursor.getString(idIndex));
                                list.add(new ScheduleWithClasses(schedule, classes));
                            }
                            // This is marked successful only after every row is mapped, so an
                            // exception while mapping skips it and endTransaction rolls back.
                            database.setTransactionSuccessful();
                        } finally {
                            cursor.close();
                        }
                    } finally {
                        database.endTransaction();
                    }
                    return list;
                }
            case 1:
                {
                    RoomSQLiteQuery statement = this.query;
                    ScheduleDao dao = this.owner;
                    RoomDatabase database = (KronexDatabase_Impl) dao.b;
                    database.beginTransaction();
                    Object result;
                    try {
                        Cursor cursor = QueryRunner.query(database, statement, true);
                        try {
                            int idIndex = DbSupport.getColumnIndexOrThrow(cursor, "id");
                            int nameIndex = DbSupport.getColumnIndexOrThrow(cursor, "name");
                            int activeDaysIndex = DbSupport.getColumnIndexOrThrow(cursor, "activeDays");
                            int sharedScheduleIdIndex = DbSupport.getColumnIndexOrThrow(cursor, "sharedScheduleId");
                            int sharedGroupIdIndex = DbSupport.getColumnIndexOrThrow(cursor, "sharedGroupId");
                            int institutionalIndex = DbSupport.getColumnIndexOrThrow(cursor, "institutional");
                            int createdAtIndex = DbSupport.getColumnIndexOrThrow(cursor, "createdAtEpochMillis");
                            int updatedAtIndex = DbSupport.getColumnIndexOrThrow(cursor, "updatedAtEpochMillis");
                            ArrayMap classesBySchedule = new ArrayMap(0);
                            while (cursor.moveToNext()) {
                                String key = cursor.getString(idIndex);
                                if (!classesBySchedule.containsKey(key)) {
                                    classesBySchedule.put(key, new ArrayList<>());
                                }
                            }
                            cursor.moveToPosition(-1);
                            dao.fetchClassesRelationship(classesBySchedule);
                            // sharedGroupId starts as null outside the if, so a NULL column leaves
                            // it null.
                            String sharedGroupId = null;
                            result = null;
                            // Only the first row is mapped even when the query returns more, and
                            // with no rows the result stays null.
                            if (cursor.moveToFirst()) {
                                String id = cursor.getString(idIndex);
                                String name = cursor.getString(nameIndex);
                                String activeDays = cursor.getString(activeDaysIndex);
                                String sharedScheduleId = cursor.isNull(sharedScheduleIdIndex) ? null : cursor.getString(sharedScheduleIdIndex);
                                if (!cursor.isNull(sharedGroupIdIndex)) {
                                    sharedGroupId = cursor.getString(sharedGroupIdIndex);
                                }
                                boolean institutional = cursor.getInt(institutionalIndex) != 0;
                                long createdAt = cursor.getLong(createdAtIndex);
                                long updatedAt = cursor.getLong(updatedAtIndex);
                                ScheduleEntity schedule = new ScheduleEntity(id, name, activeDays, sharedScheduleId, sharedGroupId, institutional, createdAt, updatedAt);
                                ArrayList classes = (ArrayList) classesBySchedule.get(cursor.getString(idIndex));
                                result = new ScheduleWithClasses(schedule, classes);
                            }
                            database.setTransactionSuccessful();
                        } finally {
                            cursor.close();
                            // This operation releases its query as soon as the cursor is closed,
                            // so the query serves a single call.
                            statement.release();
                        }
                    } finally {
                        database.endTransaction();
                    }
                    return result;
                }
            default:
                {
                    // This path reads without a transaction and looks only at column 0 of the
                    // first row.
                    KronexDatabase_Impl database = (KronexDatabase_Impl) this.owner.b;
                    RoomSQLiteQuery statement = this.query;
                    Cursor cursor = QueryRunner.query(database, statement, false);
                    try {
                        // An empty result gives 0 rather than null, so callers always receive an
                        // Integer.
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }
        }
    }

    // The list query stays open while observed, so it is released only when this callable is collected.
    @Override
    public void finalize() throws Throwable {
        switch (operation) {
            case 0:
                query.release();
                return;
            // The other operations already released their query at the end of call, so only the
            // superclass finalizer runs here.
            default:
                super.finalize();
                return;
        }
    }
}
