// Bridge: outlined code: the node update of the runtime's Updater.set, and a string concatenation.
package rc;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    /** Remembers value and applies block to the current node with it. */
    public static void q(int key, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(key);
        composer.apply(value, block);
    }

    public static String j(long value, String prefix) {
        return prefix + value;
    }
}
