// Bridge: three Material icons.
package v2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.DeleteOutlineKt;
import androidx.compose.material.icons.filled.ScheduleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    /** Icons.Filled.Check. */
    public static ImageVector A() {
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
}
