package util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The tail of a lowered layout node's update: remembers the node's composite key hash and hands it
 * to the node through the setter (ComposeUiNode.SetCompositeKeyHash).
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updateKeyHash(int hash, Composer composer, int keyHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(keyHash), setter);
    }
}
