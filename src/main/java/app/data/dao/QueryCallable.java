/*
 * Maps Room query results into entity objects, with the row shape picked by kind. Kind 0 gives
 * exams, 1 task notes, 2 teacher contacts, 3 subject styles, 4 an attachment list, 5 a single
 * attachment or null, and any other kind an attachment list. Kinds 0 to 4 back observed flows and
 * may run many times, so they keep their query until finalize. Kind 5 and the default serve
 * one-shot reads and release the query in call's finally. Every branch opens a cursor through
 * ImageVectors.queryCursor, resolves columns by name, reads the rows and closes the cursor in
 * finally.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.ocr.ScheduleIcons;
import app.ui.ImageVectors;

import com.belmelix.data.local.KronexDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

    /**
     * Picks both the row mapping in call and whether finalize releases the query.
     */
    public final int kind;

    /**
     * Acquired and bound by DaoHolder, then owned here. It is released once: in call for kind 5
     * and any kind outside 0 to 4, or in finalize for kinds 0 to 4.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only its database is used, to open the cursor.
     */
    public final DaoHolder holder;

    /**
     * Returns an ArrayList for every kind except 5, which returns one entity or null. A query with
     * no rows gives an empty list.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor queryCursor = ImageVectors.queryCursor(holder.database, this.query, false);
                try {
                    // Column indexes are looked up once by name before the loop, so SELECT *
                    // column order does not matter.
                    int columnIndex = ScheduleIcons.columnIndex(queryCursor, "id");
                    int columnIndex2 = ScheduleIcons.columnIndex(queryCursor, "title");
                    int columnIndex3 = ScheduleIcons.columnIndex(queryCursor, "subject");
                    int columnIndex4 = ScheduleIcons.columnIndex(queryCursor, "scheduledAt");
                    int columnIndex5 = ScheduleIcons.columnIndex(queryCursor, "scheduleId");
                    int columnIndex6 = ScheduleIcons.columnIndex(queryCursor, "includesTime");
                    int columnIndex7 = ScheduleIcons.columnIndex(queryCursor, "type");
                    int columnIndex8 = ScheduleIcons.columnIndex(queryCursor, "description");
                    int columnIndex9 = ScheduleIcons.columnIndex(queryCursor, "targetGrade");
                    int columnIndex10 = ScheduleIcons.columnIndex(queryCursor, "difficulty");
                    int columnIndex11 = ScheduleIcons.columnIndex(queryCursor, "topicsJson");
                    // Presized from the row count so the list does not grow while filling.
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        String string = queryCursor.getString(columnIndex);
                        String string2 = queryCursor.getString(columnIndex2);
                        String string3 = queryCursor.getString(columnIndex3);
                        String string4 = queryCursor.getString(columnIndex4);
                        // scheduleId is optional and a NULL stays null.
                        String string5 = queryCursor.isNull(columnIndex5) ? null : queryCursor.getString(columnIndex5);
                        // Stored as an integer: 1 reads as true, 0 as false, and any other nonzero
                        // value also as true.
                        boolean z = queryCursor.getInt(columnIndex6) != 0;
                        String string6 = queryCursor.getString(columnIndex7);
                        String string7 = queryCursor.getString(columnIndex8);
                        // A NULL targetGrade becomes a null Double, so a missing grade stays
                        // distinct from a grade of 0.0.
                        boolean isNull = queryCursor.isNull(columnIndex9);
                        Double d = null;
                        if (!isNull) {
                            d = Double.valueOf(queryCursor.getDouble(columnIndex9));
                        }
                        // Argument order must follow ExamEntity's constructor. difficulty is read
                        // as an int, and topicsJson is passed as raw text.
                        arrayList.add(new ExamEntity(string, string2, string3, string4, string5, z, string6, string7, d, queryCursor.getInt(columnIndex10), queryCursor.getString(columnIndex11)));
                    }
                    return arrayList;
                } finally {
                    queryCursor.close();
                }

            case 1:
                Cursor queryCursor2 = ImageVectors.queryCursor(holder.database, this.query, false);
                try {
                    // Note rows carry only taskId, text and the update time in epoch millis.
                    int columnIndex12 = ScheduleIcons.columnIndex(queryCursor2, "taskId");
                    int columnIndex13 = ScheduleIcons.columnIndex(queryCursor2, "text");
                    int columnIndex14 = ScheduleIcons.columnIndex(queryCursor2, "updatedAtEpochMillis");
                    ArrayList arrayList2 = new ArrayList(queryCursor2.getCount());
                    while (queryCursor2.moveToNext()) {
                        // No column here is checked for NULL. Each value is passed as read.
                        arrayList2.add(new app.data.dao.TaskNoteEntity(queryCursor2.getString(columnIndex12), queryCursor2.getString(columnIndex13), queryCursor2.getLong(columnIndex14)));
                    }
                    return arrayList2;
                } finally {
                    queryCursor2.close();
                }

            case 2:
                Cursor queryCursor3 = ImageVectors.queryCursor(holder.database, this.query, false);
                try {
                    // The five contact columns are read as strings and passed in this same order.
                    int columnIndex15 = ScheduleIcons.columnIndex(queryCursor3, "subjectKey");
                    int columnIndex16 = ScheduleIcons.columnIndex(queryCursor3, "name");
                    int columnIndex17 = ScheduleIcons.columnIndex(queryCursor3, "email");
                    int columnIndex18 = ScheduleIcons.columnIndex(queryCursor3, "phone");
                    int columnIndex19 = ScheduleIcons.columnIndex(queryCursor3, "notes");
                    ArrayList arrayList3 = new ArrayList(queryCursor3.getCount());
                    while (queryCursor3.moveToNext()) {
                        arrayList3.add(new app.data.dao.TeacherContactEntity(queryCursor3.getString(columnIndex15), queryCursor3.getString(columnIndex16), queryCursor3.getString(columnIndex17), queryCursor3.getString(columnIndex18), queryCursor3.getString(columnIndex19)));
                    }
                    return arrayList3;
                } finally {
                    queryCursor3.close();
                }

            case 3:
                Cursor queryCursor4 = ImageVectors.queryCursor(holder.database, this.query, false);
                try {
                    // primaryArgb is read as a plain long. Each later colour column may be NULL
                    // and then maps to a null Long.
                    int columnIndex20 = ScheduleIcons.columnIndex(queryCursor4, "subjectKey");
                    int columnIndex21 = ScheduleIcons.columnIndex(queryCursor4, "primaryArgb");
                    int columnIndex22 = ScheduleIcons.columnIndex(queryCursor4, "secondaryArgb");
                    int columnIndex23 = ScheduleIcons.columnIndex(queryCursor4, "backgroundPrimaryArgb");
                    int columnIndex24 = ScheduleIcons.columnIndex(queryCursor4, "backgroundSecondaryArgb");
                    int columnIndex25 = ScheduleIcons.columnIndex(queryCursor4, "textArgb");
                    int columnIndex26 = ScheduleIcons.columnIndex(queryCursor4, "originalPrimaryArgb");
                    int columnIndex27 = ScheduleIcons.columnIndex(queryCursor4, "originalSecondaryArgb");
                    int columnIndex28 = ScheduleIcons.columnIndex(queryCursor4, "originalBackgroundPrimaryArgb");
                    int columnIndex29 = ScheduleIcons.columnIndex(queryCursor4, "originalBackgroundSecondaryArgb");
                    int columnIndex30 = ScheduleIcons.columnIndex(queryCursor4, "originalTextArgb");
                    int columnIndex31 = ScheduleIcons.columnIndex(queryCursor4, "originalCaptured");
                    ArrayList arrayList4 = new ArrayList(queryCursor4.getCount());
                    while (queryCursor4.moveToNext()) {
                        String string8 = queryCursor4.getString(columnIndex20);
                        long j = queryCursor4.getLong(columnIndex21);
                        Long valueOf = queryCursor4.isNull(columnIndex22) ? null : Long.valueOf(queryCursor4.getLong(columnIndex22));
                        Long valueOf2 = queryCursor4.isNull(columnIndex23) ? null : Long.valueOf(queryCursor4.getLong(columnIndex23));
                        Long valueOf3 = queryCursor4.isNull(columnIndex24) ? null : Long.valueOf(queryCursor4.getLong(columnIndex24));
                        Long valueOf4 = queryCursor4.isNull(columnIndex25) ? null : Long.valueOf(queryCursor4.getLong(columnIndex25));
                        Long valueOf5 = queryCursor4.isNull(columnIndex26) ? null : Long.valueOf(queryCursor4.getLong(columnIndex26));
                        Long valueOf6 = queryCursor4.isNull(columnIndex27) ? null : Long.valueOf(queryCursor4.getLong(columnIndex27));
                        Long valueOf7 = queryCursor4.isNull(columnIndex28) ? null : Long.valueOf(queryCursor4.getLong(columnIndex28));
                        Long valueOf8 = queryCursor4.isNull(columnIndex29) ? null : Long.valueOf(queryCursor4.getLong(columnIndex29));
                        // The eleventh argument is originalTextArgb, also nullable. The last is
                        // originalCaptured, where any nonzero integer means true.
                        arrayList4.add(new app.data.dao.SubjectStyleEntity(string8, j, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, queryCursor4.isNull(columnIndex30) ? null : Long.valueOf(queryCursor4.getLong(columnIndex30)), queryCursor4.getInt(columnIndex31) != 0));
                    }
                    return arrayList4;
                } finally {
                    queryCursor4.close();
                }

            case 4:
                Cursor queryCursor5 = ImageVectors.queryCursor(holder.database, this.query, false);
                try {
                    // kind 5 and the default branch read these same seven attachment columns, so a
                    // schema change must be made in all three places.
                    int columnIndex32 = ScheduleIcons.columnIndex(queryCursor5, "id");
                    int columnIndex33 = ScheduleIcons.columnIndex(queryCursor5, "taskId");
                    int columnIndex34 = ScheduleIcons.columnIndex(queryCursor5, "fileName");
                    int columnIndex35 = ScheduleIcons.columnIndex(queryCursor5, "mimeType");
                    int columnIndex36 = ScheduleIcons.columnIndex(queryCursor5, "relativePath");
                    // sizeBytes and createdAtEpochMillis are read as long.
                    int columnIndex37 = ScheduleIcons.columnIndex(queryCursor5, "sizeBytes");
                    int columnIndex38 = ScheduleIcons.columnIndex(queryCursor5, "createdAtEpochMillis");
                    ArrayList arrayList5 = new ArrayList(queryCursor5.getCount());
                    while (queryCursor5.moveToNext()) {
                        arrayList5.add(new app.data.dao.TaskAttachmentEntity(queryCursor5.getString(columnIndex32), queryCursor5.getString(columnIndex33), queryCursor5.getString(columnIndex34), queryCursor5.getString(columnIndex35), queryCursor5.getString(columnIndex36), queryCursor5.getLong(columnIndex37), queryCursor5.getLong(columnIndex38)));
                    }
                    return arrayList5;
                } finally {
                    queryCursor5.close();
                }

            case 5:
                KronexDatabase_Impl database6 = holder.database;
                Cursor queryCursor6 = ImageVectors.queryCursor(database6, this.query, false);
                try {
                    int columnIndex39 = ScheduleIcons.columnIndex(queryCursor6, "id");
                    int columnIndex40 = ScheduleIcons.columnIndex(queryCursor6, "taskId");
                    int columnIndex41 = ScheduleIcons.columnIndex(queryCursor6, "fileName");
                    int columnIndex42 = ScheduleIcons.columnIndex(queryCursor6, "mimeType");
                    int columnIndex43 = ScheduleIcons.columnIndex(queryCursor6, "relativePath");
                    int columnIndex44 = ScheduleIcons.columnIndex(queryCursor6, "sizeBytes");
                    int columnIndex45 = ScheduleIcons.columnIndex(queryCursor6, "createdAtEpochMillis");
                    // Only the first row is read. findAttachment's SQL has LIMIT 1, and an empty
                    // result returns null.
                    if (!queryCursor6.moveToFirst()) {
                        return null;
                    }
                    return new app.data.dao.TaskAttachmentEntity(queryCursor6.getString(columnIndex39), queryCursor6.getString(columnIndex40), queryCursor6.getString(columnIndex41), queryCursor6.getString(columnIndex42), queryCursor6.getString(columnIndex43), queryCursor6.getLong(columnIndex44), queryCursor6.getLong(columnIndex45));
                } finally {
                    queryCursor6.close();
                    // The cursor is closed first, then the query is released. This kind runs once,
                    // and finalize does not release it again.
                    this.query.release();
                }

            default:
                // Reached by kind 6 from attachmentsForTask, and by any unlisted kind. Rows arrive
                // ordered by creation time from that SQL.
                KronexDatabase_Impl database7 = holder.database;
                Cursor queryCursor7 = ImageVectors.queryCursor(database7, this.query, false);
                try {
                    int columnIndex46 = ScheduleIcons.columnIndex(queryCursor7, "id");
                    int columnIndex47 = ScheduleIcons.columnIndex(queryCursor7, "taskId");
                    int columnIndex48 = ScheduleIcons.columnIndex(queryCursor7, "fileName");
                    int columnIndex49 = ScheduleIcons.columnIndex(queryCursor7, "mimeType");
                    int columnIndex50 = ScheduleIcons.columnIndex(queryCursor7, "relativePath");
                    int columnIndex51 = ScheduleIcons.columnIndex(queryCursor7, "sizeBytes");
                    int columnIndex52 = ScheduleIcons.columnIndex(queryCursor7, "createdAtEpochMillis");
                    ArrayList arrayList6 = new ArrayList(queryCursor7.getCount());
                    while (queryCursor7.moveToNext()) {
                        arrayList6.add(new app.data.dao.TaskAttachmentEntity(queryCursor7.getString(columnIndex46), queryCursor7.getString(columnIndex47), queryCursor7.getString(columnIndex48), queryCursor7.getString(columnIndex49), queryCursor7.getString(columnIndex50), queryCursor7.getLong(columnIndex51), queryCursor7.getLong(columnIndex52)));
                    }
                    return arrayList6;
                } finally {
                    queryCursor7.close();
                    // Released here because one-shot reads never rerun this callable.
                    this.query.release();
                }
        }
    }

    /**
     * Releases the query only for flow kinds 0 to 4, whose callable is reused. For every other
     * kind call has already released it, so this only defers to Object.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {

            case 0:
                this.query.release();
                return;

            case 1:
                this.query.release();
                return;

            case 2:
                this.query.release();
                return;

            case 3:
                this.query.release();
                return;

            case 4:
                this.query.release();
                return;

            default:
                super.finalize();
                return;
        }
    }

    /**
     * The query must arrive acquired and with its placeholders bound. This object then releases
     * it, in call or finalize depending on kind.
     */
    public QueryCallable(DaoHolder daoHolder, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.holder = daoHolder;
        this.query = query;
    }
}
