// Bridge: kotlin.comparisons compareValues and Compose's Modifier.alpha, under their obfuscated holder name.
package bd;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

import kotlin.comparisons.ComparisonsKt;

public final class c0_2 {
    private c0_2() {
    }

    public static Modifier j0(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static <T extends Comparable<?>> int t0(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
