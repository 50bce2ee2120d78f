// Bridge: Room's androidx.room.util.CursorUtil.getColumnIndexOrThrow, and Material icons, under the names the app's readable code gives them.
package app.ocr;

import android.database.Cursor;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.util.CursorUtil;

/**
 * Holds only static members, so the private constructor keeps it from being instantiated.
 */
public final class ScheduleIcons {
    private ScheduleIcons() {
    }

    /**
     * Unlike Cursor.getColumnIndex, which returns -1 for a missing column, this throws
     * IllegalArgumentException.
     */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * Returns the filled Material "Add" glyph.
     */
    public static ImageVector addIcon() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    /**
     * Returns the filled Material down-arrow glyph.
     */
    public static ImageVector headerIcon() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }
}
