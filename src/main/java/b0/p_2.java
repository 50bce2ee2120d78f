// Bridge: kotlin.ranges coerceIn, and Compose's throwIllegalArgumentException, under their obfuscated holder name.
package b0;

import kotlin.ranges.RangesKt;

public final class p_2 {
    private p_2() {
    }

    public static float O(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int P(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static void u0(String message) {
        throw new IllegalArgumentException(message);
    }
}
