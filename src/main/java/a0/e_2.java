// Bridge: Kotlin's string concatenation of two values (kotlin.jvm.internal.Intrinsics.stringPlus) and the
// outlined builder.append(value).append(suffix).toString() that R8 shares, under their obfuscated holder name.
package a0;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    private e_2() {
    }

    public static String k(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String n(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
