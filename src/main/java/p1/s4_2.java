// Bridge: material3 CircularProgressIndicator (indeterminate), called in lowered form.
package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class s4_2 {
    /**
     * color and trackColor are packed Color longs, and strokeCap is a StrokeCap value held as an
     * int.
     */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        // The defaults mask moves ahead of the composer, and a zero takes the last int slot.
        Material3Kt.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, defaults, composer, 0);
    }
}
