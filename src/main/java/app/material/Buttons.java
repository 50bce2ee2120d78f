// Bridge: material3 Button and TextButton (lowered form), under readable names; same parameters as
// p1.u2_2.b and p1.u2_2.k.
package app.material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Only static forwarders with no state: each method hands every argument, composer and bit masks
 * included, to its target in the order received, so callers must supply changed and defaults as
 * that target expects.
 */
public final class Buttons {
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object unused1, Object unused2, Object unused3, Function3 content, Composer composer, int changed, int defaults) {
        // The three Object slots go through untouched; nothing here reads them.
        p1.u2_2.b(onClick, modifier, enabled, shape, colors, unused1, unused2, unused3, content, composer, changed, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object unused, Function3 content, Composer composer, int changed, int defaults) {
        // Unlike button, only one Object slot sits between colors and content.
        p1.u2_2.k(onClick, modifier, enabled, shape, colors, unused, content, composer, changed, defaults);
    }
}
