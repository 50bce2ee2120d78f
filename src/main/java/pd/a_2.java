// Bridge: two Material icons.
package pd;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    /** Icons.Filled.Remove. */
    public static ImageVector C() {
        return RemoveKt.getRemove(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Warning. */
    public static ImageVector D() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }
}
