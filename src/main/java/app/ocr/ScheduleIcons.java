// Bridge: Room's androidx.room.util.CursorUtil.getColumnIndexOrThrow, under the name the DAO code calls.
package app.ocr;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class ScheduleIcons {
    private ScheduleIcons() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
