// Bridge: foundation's Image (Painter, lowered form), under a readable name; same parameters as b0.p_2.J.
package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class Images {
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        b0.p_2.J(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }
}
