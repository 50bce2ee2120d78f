// Bridge: kotlin.collections.EmptySet, under its obfuscated name (its one instance).
package bd;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class x_2 {
    public static final Set a = SetsKt.emptySet();

    private x_2() {
    }
}
