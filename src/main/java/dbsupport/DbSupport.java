// Bridge: Room's androidx.room.util.CursorUtil.getColumnIndexOrThrow, under the name the DAO code calls.
package dbsupport;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class DbSupport {
    private DbSupport() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
