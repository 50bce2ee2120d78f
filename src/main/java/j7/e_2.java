// Bridge: two Material icons, kotlin.ResultKt.throwOnFailure (a suspend body's first step) and Glance's Box (lowered form).
package j7;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ResultKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import kotlin.jvm.functions.Function2;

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

    /** Glance's Box(modifier, contentAlignment, content); a null alignment is the default, TopStart. */
    public static void a(GlanceModifier modifier, Alignment contentAlignment, Function2 content, Composer composer, int changed) {
        BoxKt.Box(modifier, contentAlignment, content, composer, changed, contentAlignment == null ? 0b10 : 0);
    }
}
