// Bridge: foundation-layout RowKt.rowMeasurePolicy (@PublishedApi, lowered form).
package a1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Hands a row's horizontal arrangement and vertical alignment to RowKt.rowMeasurePolicy, with the
 * caller's Composer and changed flags, and returns the MeasurePolicy that places a Row's children.
 */
public final class o1_2 {
    public static MeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
