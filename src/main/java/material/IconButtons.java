// Bridge: material3 IconButton (lowered form), under a readable name; same parameters as p1.u2_2.g.
package material;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content, Composer composer, int changed, int defaults) {
        p1.u2_2.g(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
