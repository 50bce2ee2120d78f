// Bridges composition.ChangedFlags: updateChangedFlags.
package composition;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /**
     * Passes the flags to the Compose runtime's updateChangedFlags and returns that result
     * unchanged.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
