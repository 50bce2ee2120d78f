// Bridge: material3 LocalShapes.
package p1;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class l5_2 {
    /**
     * Read once at class load; consuming it in a composition yields the Shapes of the nearest
     * MaterialTheme.
     */
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
