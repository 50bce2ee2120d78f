// Bridges runtime.SaverDefaults.DEFAULT: structuralEqualityPolicy().
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class SaverDefaults {
    /**
     * Structural policy: a write that equals() the current value counts as no change, so it
     * triggers no recomposition.
     */
    public static final SnapshotMutationPolicy<Object> DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    /**
     * Holder of constants only; never instantiated.
     */
    private SaverDefaults() {
    }
}
