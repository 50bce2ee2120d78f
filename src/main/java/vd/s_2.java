// Bridge: kotlin.text.StringsKt members (StringsJVM), under their obfuscated holder name.
package vd;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    public static boolean M(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean T(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
