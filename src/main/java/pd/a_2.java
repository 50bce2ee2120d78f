// Bridge: two Material icons and Glance's GlanceModifier.background.
package pd;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.unit.ColorProvider;

/**
 * Static getters bridging two icons and a Glance modifier.
 */
public final class a_2 {
    /** Icons.Filled.Remove. */
    public static ImageVector C() {
        // Reads the extension property on the Icons.Filled singleton.
        return RemoveKt.getRemove(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Warning. */
    public static ImageVector D() {
        // Same access pattern as C, for the warning icon.
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }

    /** GlanceModifier.background(color). */
    public static GlanceModifier i(GlanceModifier modifier, ColorProvider color) {
        // Appends a background of the given ColorProvider to modifier and returns the longer
        // chain; the modifier passed in is left as it was.
        return BackgroundKt.background(modifier, color);
    }
}
