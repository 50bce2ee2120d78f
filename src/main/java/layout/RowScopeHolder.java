// Bridge: foundation-layout RowScopeInstance, as the app's readable code uses it (weight).
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopeHolder {
    public static final RowScopeHolder instance = new RowScopeHolder();

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
