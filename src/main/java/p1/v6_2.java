// Bridge: material3 Surface and clickable Surface, called in lowered form; hand on to Material3Kt.
package p1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static entry points for surfaces; both go through Material3Kt.
 */
public final class v6_2 {
    /**
     * Non-clickable form, the only one of the two with shadowElevation; color and contentColor are
     * packed Color longs, and the elevations are raw Dp floats.
     */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        // The defaults mask moves ahead of the composer, and a zero fills the last slot.
        Material3Kt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, defaults, composer, 0);
    }

    /**
     * Clickable form: enabled and interactionSource come in addition, and shadowElevation is
     * absent.
     */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // Same argument layout as a, ending with two zero int slots.
        Material3Kt.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content, defaults, composer, 0, 0);
    }
}
