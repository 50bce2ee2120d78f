// Bridge: material3 LocalTypography, under a readable name.
package app.material;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypeScales {
    public static final ProvidableCompositionLocal<Typography> local = p1.p7_2.a;
}
