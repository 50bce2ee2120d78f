// Bridge: foundation's LazyListScope.item(content), as the app calls it statically.
package b1;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class h_2 {
    public static void a(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
