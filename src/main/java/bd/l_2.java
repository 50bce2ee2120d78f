// Bridge: kotlin.collections.ArraysKt members, under their obfuscated holder name.
package bd;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> void V(T[] array, T element) {
        ArraysKt.fill(array, element, 0, array.length);
    }
}
