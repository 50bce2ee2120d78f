// Bridge: material3 Surface (lowered form), under a readable name; same parameters as p1.v6_2.a.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    /**
     * Passes every argument to p1.v6_2.a unchanged and in order. The Long colors, Float
     * elevations, changed word and defaults mask must therefore follow that method's lowered
     * parameter layout.
     */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        p1.v6_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
