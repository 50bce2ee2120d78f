// Bridge: foundation-layout RowScopeInstance, as the app uses it (weight).
package a1;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class s1_2 {
    public static final s1_2 a = new s1_2();

    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
