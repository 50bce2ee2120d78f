// Bridge: kotlin.ResultKt.throwOnFailure (a suspend body's first step), under its obfuscated holder name.
package j7;

import kotlin.ResultKt;

public final class e_2 {
    private e_2() {
    }

    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
