// Bridge: material3 Scaffold, called in lowered form.
package p1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class z4_2 {
    /**
     * floatingActionButtonPosition is a FabPosition value held as an int; containerColor and
     * contentColor are packed Color longs.
     */
    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        // Each slot lambda goes on in the library's order; the defaults mask moves ahead of the
        // composer, and two zeros close the call.
        Material3Kt.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, defaults, composer, 0, 0);
    }
}
