// Bridge: ui's painterResource (lowered form) and three Material icons.
package w8;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EventAvailableKt;
import androidx.compose.material.icons.filled.EventBusyKt;
import androidx.compose.material.icons.filled.QuizKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Static accessors that Java callers use for three filled Material icons and for loading a painter
 * by resource id.
 */
public final class a_2 {
    /** Icons.Filled.EventBusy. */
    public static ImageVector C() {
        // Each icon getter reads its vector from the Icons.Filled extension property.
        return EventBusyKt.getEventBusy(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Quiz. */
    public static ImageVector F() {
        return QuizKt.getQuiz(Icons.Filled.INSTANCE);
    }

    /** painterResource(id). */
    public static Painter L(int id, Composer composer) {
        // painterResource resolves id within the current composition, so L needs the composer of a
        // running composable; the trailing 0 passes no change flags.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** Icons.Filled.EventAvailable. */
    public static ImageVector z() {
        return EventAvailableKt.getEventAvailable(Icons.Filled.INSTANCE);
    }
}
