// Bridge: foundation-layout Spacer (SpacerKt), called in lowered form, and Modifier.then.
package a1;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier h(Modifier modifier) {
        return Modifier.Companion.then(modifier);
    }
}
