// Bridge: kotlin.text.StringsKt members, under their obfuscated holder name.
package vd;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static CharSequence v0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
