// Bridge: foundation-layout ColumnKt.columnMeasurePolicy (lowered form), under a readable name.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    /**
     * Forwards all four arguments unchanged, so changed must carry the caller's Compose $changed
     * bits. The returned policy stacks children vertically by arrangement and aligns them
     * horizontally by alignment.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
