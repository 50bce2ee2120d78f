// Bridge: kotlin.ranges coerceIn, Compose's throwIllegalArgumentException, foundation's Image (Painter), called in lowered form, and three Material icons.
package b0;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import kotlin.ranges.RangesKt;

public final class p_2 {
    private p_2() {
    }

    /**
     * Clamps value into the range minimum..maximum. For example, O(5f, 0f, 1f) gives 1f and O(-2f,
     * 0f, 1f) gives 0f. coerceIn throws IllegalArgumentException when minimum is greater than
     * maximum.
     */
    public static float O(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * P(7, 1, 5) gives 5, while P(3, 1, 5) returns 3 unchanged.
     */
    public static int P(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * This method never returns normally, so every call ends by throwing with the given message.
     */
    public static void u0(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); colorFilter is left at its default. */
    public static void J(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        // In the defaults mask, bit 6 (0b1000000) marks the seventh parameter, colorFilter, as not
        // supplied. Image therefore replaces the null passed for it with its own default. The
        // caller's other bits pass through unchanged.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed, defaults | 0b1000000);
    }

    /** Icons.Filled.Edit. */
    public static ImageVector Z() {
        // Reads the icon through its Kotlin extension property, called in static form on
        // Icons.Filled.INSTANCE.
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Lock. */
    public static ImageVector b0() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.DateRange. */
    public static ImageVector d0() {
        return DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
    }
}
