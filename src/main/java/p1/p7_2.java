// Bridge: material3 LocalTypography.
package p1;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class p7_2 {
    /**
     * Read once at class load; consuming it in a composition yields the Typography of the nearest
     * MaterialTheme.
     */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
