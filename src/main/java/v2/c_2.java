// Bridge: three Material icons and Glance's Spacer (lowered form).
package v2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.DeleteOutlineKt;
import androidx.compose.material.icons.filled.ScheduleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SpacerKt;

/**
 * Static accessors that Java callers use for three filled Material icons and a Glance spacer.
 */
public final class c_2 {
    /** Icons.Filled.Check. */
    public static ImageVector A() {
        // Each icon comes from its Icons.Filled extension getter.
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.DeleteOutline. */
    public static ImageVector B() {
        return DeleteOutlineKt.getDeleteOutline(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Schedule. */
    public static ImageVector D() {
        return ScheduleKt.getSchedule(Icons.Filled.INSTANCE);
    }

    /** Glance's Spacer(modifier). */
    public static void f(GlanceModifier modifier, Composer composer, int changed) {
        // The final 0 marks no parameter as defaulted, so the given modifier is used as it is; the
        // call must run inside composition with the current composer.
        SpacerKt.Spacer(modifier, composer, changed, 0);
    }
}
