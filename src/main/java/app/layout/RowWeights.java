// Bridge: foundation-layout RowScopeInstance, as the app's readable code uses it (weight).
package app.layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    public static final RowWeights INSTANCE = new RowWeights();

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
