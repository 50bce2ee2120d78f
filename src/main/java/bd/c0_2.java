// Bridge: kotlin.comparisons compareValues, Compose's Modifier.alpha, an icon getter and the app's subject key, under their obfuscated holder name.
package bd;

import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.comparisons.ComparisonsKt;

public final class c0_2 {
    private c0_2() {
    }

    public static Modifier j0(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** Icons.Filled.ContentCopy (a card's duplicate action). */
    public static ImageVector T0() {
        return ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }

    /** A subject's key (SubjectNormalizer.normalize): ScheduleFieldMapper's kind 24 keys a class by it. */
    public static String f1(String subject) {
        return com.belmelix.model.SubjectNormalizer.INSTANCE.normalize(subject);
    }

    public static <T extends Comparable<?>> int t0(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
