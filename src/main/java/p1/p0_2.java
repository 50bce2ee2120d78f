// Bridge: material3 Checkbox, called in lowered form with modifier, enabled and colors defaulted.
package p1;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class p0_2 {
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors, Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, onCheckedChange, null, false, null, null, composer, changed, 0b111100);
    }
}
