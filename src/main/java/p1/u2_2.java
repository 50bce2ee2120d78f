// Bridge: material3 Button, OutlinedButton, TextButton, IconButton, HorizontalDivider and SnackbarHost,
// called in lowered form. The buttons pass one or more always-defaulted parameters less than the library.
package p1;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static entry points for buttons, the divider and the snackbar host; each forwards its arguments
 * by position.
 */
public final class u2_2 {
    /** Button(onClick, modifier, enabled, shape, colors, content). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object unused1, Object unused2, Object unused3, Function3 content, Composer composer, int changed, int defaults) {
        // The four nulls fill elevation, border, contentPadding and interactionSource in the
        // library signature; changed and defaults go through as given, so bit positions in both
        // masks count over the full list, including those four slots.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, null, null, null, null, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, content). */
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object unused1, Object unused2, Object unused3, Function3 content, Composer composer, int changed, int defaults) {
        // Five nulls here: OutlinedButton also takes colors, which this bridge does not pass, so
        // the library's mask bits cover that slot as well.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, null, null, null, null, null, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, content). */
    public static void k(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object unused, Function3 content, Composer composer, int changed, int defaults) {
        // Same layout as b: colors are passed, and the four nulls take the slots between colors
        // and content.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, null, null, content, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content, Composer composer, int changed, int defaults) {
        // The null takes the interactionSource slot of IconButton, between colors and content.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void f(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // thickness is a Dp as a raw float and color a packed Color long; the defaults mask moves
        // ahead of the composer, and a zero ends the call.
        Material3Kt.divider(modifier, thickness, color, defaults, composer, 0);
    }

    /** SnackbarHost(hostState, modifier, snackbar). */
    public static void j(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        // The trailing zero is the library's defaults mask, so none of the three arguments is
        // replaced by a library default and the caller supplies the snackbar lambda itself.
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, 0);
    }
}
