// Bridge: ui-unit's Int.sp/Double.sp as packed TextUnit longs, and two Material icons.
package c0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class g_2 {
    /** Icons.Filled.Add. */
    public static ImageVector A() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight. */
    public static ImageVector B() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** value.sp. */
    public static long F(double value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp. */
    public static long G(int value) {
        return TextUnitKt.getSp(value);
    }
}
