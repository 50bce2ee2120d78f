/*
 * Reads and writes schedules and their classes on one Room database. Each write goes through
 * CoroutinesRoom.execute, with the transaction flag set, and hands the work to a callable:
 * DaoCallable for inserts, KeyedStatementTask for deletes by id. Reads hand SubjectQueryCallable a
 * mode (0 for the list, 1 for one schedule, 2 for the count). The schedule rows are paired with
 * classes gathered by fetchClassesRelationship, which groups class rows by scheduleId.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import app.ocr.ScheduleIcons;

import com.belmelix.data.local.KronexDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Schedules and their classes. One per database: the inserters and statements share it and are
 * created once.
 */
public final class ScheduleDao {

    /**
     * The database that every query, statement and callable here runs against.
     */
    public final KronexDatabase_Impl b;

    /**
     * Kind 5, the upsert that keeps a schedule's classes when the schedule is saved again.
     */
    public final EntityInserter scheduleInserter;

    /**
     * Kind 6, which replaces class rows whole.
     */
    public final EntityInserter batchInserter;

    /** Deletes one schedule's classes. */
    public final CleanupStatement e;

    /** Deletes one personal schedule; institutional ones stay. */
    public final CleanupStatement f;

    public ScheduleDao(KronexDatabase_Impl database) {
        this.b = database;
        this.scheduleInserter = new EntityInserter(database, 5);
        this.batchInserter = new EntityInserter(database, 6);
        this.e = new CleanupStatement(database, 17);
        this.f = new CleanupStatement(database, 18);
    }

    // Personal schedules with their classes, most recently updated first; emits again whenever
    // either table changes.
    public final Flow<List<ScheduleWithClasses>> observePersonalSchedules() {
        // Runs in a transaction, so the schedule rows and the classes read after them come from
        // one consistent state.
        return (Flow) CoroutinesRoom.createFlow(b, true, new String[]{"schedule_classes", "schedules"}, new SubjectQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM schedules WHERE institutional = 0 ORDER BY updatedAtEpochMillis DESC", 0), 0));
    }

    public final Object findWithClasses(String id, Continuation<? super ScheduleWithClasses> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM schedules WHERE id = ?", 1);
        query.bindString(1, id);
        // The cancellation signal lets Room stop the query when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(b, true, DBUtil.createCancellationSignal(), new SubjectQueryCallable(this, query, 1), (Continuation) continuation);
    }

    public final Object countNonInstitutional(Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM schedules WHERE institutional = 0", 0);
        // A single count needs no transaction, hence false.
        return CoroutinesRoom.execute(b, false, DBUtil.createCancellationSignal(), new SubjectQueryCallable(this, query, 2), (Continuation) continuation);
    }

    public final Object insertSchedule(ScheduleEntity schedule, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(b, true, new DaoCallable(5, this, schedule), continuation);
    }

    public final Object insertClasses(List<ScheduleClassEntity> classes, Continuation<? super Unit> continuation) {
        // Passes a copy, so changes the caller makes to its list afterwards do not alter what is
        // inserted.
        return CoroutinesRoom.execute(b, true, new DaoCallable(6, this, new ArrayList<>(classes)), continuation);
    }

    public final Object deleteClassesForSchedule(String scheduleId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(b, true, new KeyedStatementTask(this, scheduleId, 0), (Continuation) continuation);
    }

    /** Returns the number of schedules deleted: 1, or 0 when no personal schedule has this id. */
    public final Object deleteByClassKey(String scheduleId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(b, true, new KeyedStatementTask(this, scheduleId, 1), (Continuation) continuation);
    }

    /**
     * Fills each schedule id's list with its classes. Ids are bound in chunks, so a map larger than
     * SQLite's parameter limit is read in several queries.
     */
    public final void fetchClassesRelationship(ArrayMap<String, ArrayList<ScheduleClassEntity>> classesBySchedule) {
        // An empty map returns at once, without building an IN () query.
        if (classesBySchedule.isEmpty()) {
            return;
        }
        // Above 999 keys, RelationUtil splits the map into smaller maps and passes each back into
        // this method. Each part then takes the direct path below.
        if (classesBySchedule.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(classesBySchedule, true, chunk -> {
                fetchClassesRelationship(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `id`,`scheduleId`,`dayIndex`,`start`,`end`,`subject`,`isBreak`,`teacherName` FROM `schedule_classes` WHERE `scheduleId` IN (");
        int count = classesBySchedule.size();
        // One placeholder per key; count is also the number of arguments that acquire reserves.
        StringUtil.appendPlaceholders(sql, count);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), count);
        int index = 1;
        // Keys are bound in the map's iteration order, from 1 to count.
        for (String key : classesBySchedule.keySet()) {
            query.bindString(index, key);
            index++;
        }
        Cursor cursor = DBUtil.query(b, query, false, null);
        try {
            // Only scheduleId is looked up by name. The other values are read by position,
            // matching the SELECT list.
            int scheduleIdIndex = ScheduleIcons.columnIndex(cursor, "scheduleId");
            while (cursor.moveToNext()) {
                // A row whose schedule id is not a key in the map is skipped.
                ArrayList<ScheduleClassEntity> classes = classesBySchedule.get(cursor.getString(scheduleIdIndex));
                if (classes != null) {
                    // isBreak is true for any non-zero value, and a NULL teacher name stays null.
                    classes.add(new ScheduleClassEntity(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6) != 0, cursor.isNull(7) ? null : cursor.getString(7)));
                }
            }
        } finally {
            // Runs even when reading throws, so the cursor is closed and the query is released
            // back to Room.
            cursor.close();
            query.release();
        }
    }
}
