// Bridge: animation's AnimatedVisibility, plain and in a ColumnScope, called in lowered form.
package androidx.compose.animation;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Forwards AnimatedVisibility calls with every argument unchanged, including the Composer and the
 * changed and defaults bit fields. One method reaches the top-level overload and the other the
 * ColumnScope one.
 */
public final class a_2 {
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** ColumnScope.AnimatedVisibility. */
    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // The shared ColumnScopeInstance object fills in the receiver that the ColumnScope
        // overload needs.
        AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
