// Bridge: foundation's scroll state and scroll modifiers, and two Material icons.
package b7;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddCircleKt;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Static entry points that forward to Compose foundation's scrolling functions and Material icon
 * getters, so that Java callers can reach them.
 */
public final class y_2 {
    /** Icons.Filled.AddCircle. */
    public static ImageVector f0() {
        return AddCircleKt.getAddCircle(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Email. */
    public static ImageVector i0() {
        return EmailKt.getEmail(Icons.Filled.INSTANCE);
    }

    /** Modifier.horizontalScroll(state). */
    public static Modifier m0(ScrollState state) {
        // Scrolling is enabled and not reversed, and no custom fling behaviour is passed.
        return ScrollKt.horizontalScroll(Modifier.Companion, state, true, null, false);
    }

    /** rememberScrollState(). */
    public static ScrollState p0(Composer composer) {
        // Must run during composition with the current Composer; the remembered state starts at
        // offset 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.verticalScroll(state). */
    public static Modifier w0(Modifier modifier, ScrollState state) {
        // Same settings as m0, chained onto the given modifier so that earlier modifiers stay
        // ahead of the vertical scroll.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
