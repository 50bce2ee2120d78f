// Bridge: foundation's RoundedCornerShape(size.dp), under a readable name; same as f1.e_2.a.
package app.shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class Shapes {
    public static RoundedCornerShape rounded(Number size) {
        return f1.e_2.a(size);
    }
}
