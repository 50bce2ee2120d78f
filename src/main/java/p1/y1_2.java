// Bridge: material3 Icon (ImageVector), called in lowered form; hands on to Material3Kt.icon.
package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class y1_2 {
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Material3Kt.icon(imageVector, contentDescription, modifier, tint, defaults, composer, 0);
    }
}
