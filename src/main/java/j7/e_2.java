// Bridge: two Material icons; kotlin.ResultKt.throwOnFailure (a suspend body's first step), under its obfuscated holder name.
package j7;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ResultKt;

public final class e_2 {
    /** Icons.Filled.Close. */
    public static ImageVector o() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.KeyboardArrowDown. */
    public static ImageVector s() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }

    private e_2() {
    }

    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
