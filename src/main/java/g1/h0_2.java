// Bridge: outlined code: group changes of the Composer, Row and Column policies with spacedBy,
// PathBuilder().moveTo, and a string concatenation.
package g1;

import a1.f_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

public final class h0_2 {
    /** columnMeasurePolicy(Arrangement.spacedBy(space.dp), alignment). */
    public static MeasurePolicy c(Number space, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(new f_2(space.floatValue()), alignment, composer, changed);
    }

    /** rowMeasurePolicy(Arrangement.spacedBy(space.dp), alignment). */
    public static MeasurePolicy d(Number space, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(new f_2(space.floatValue()), alignment, composer, changed);
    }

    /** Ends the current replace group, starts the next one, and returns its remembered value. */
    public static Object e(int key, Composer composer, boolean unused) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String g(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    /** PathBuilder().moveTo(x, y). */
    public static PathBuilder k(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    /** Ends the current replace group, starts the next one, and tells whether value changed. */
    public static boolean n(Composer composer, boolean unused, int key, Object value) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }
}
