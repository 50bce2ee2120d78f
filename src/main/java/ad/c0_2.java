// Bridge: kotlin.Unit's one value, under its obfuscated holder name.
package ad;

import kotlin.Unit;

public final class c0_2 {
    public static final Unit a = Unit.INSTANCE;

    private c0_2() {
    }
}
