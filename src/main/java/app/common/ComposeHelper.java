package app.common;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import util.NodeHelpers;

/** Stores a layout node's composite key hash: see {@link NodeHelpers#updateKeyHash}. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(int hash, Composer composer, int keyHash, Function2 setter) {
        NodeHelpers.updateKeyHash(hash, composer, keyHash, setter);
    }
}
