// Bridges s1.l_2.a: Composer.Empty, the marker of an empty remembered slot.
package s1;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
