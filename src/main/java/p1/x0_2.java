// Bridge: material3 FilterChip, called in lowered form with every parameter after label defaulted.
package p1;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class x0_2 {
    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Object unused1, Object unused2, Object unused3, Object unused4, Composer composer, int changed) {
        ChipKt.FilterChip(selected, onClick, label, null, false, null, null, null, null, null, null, null, composer, changed, 0, 0b111111111000);
    }
}
