// Bridge: com.google.android.gms.common.internal.Preconditions and Objects.equal (play-services-basement),
// under their obfuscated name.
package com.google.android.gms.common.internal;

public final class f0_2 {
    private f0_2() {
    }

    /** Preconditions.checkNotEmpty. */
    public static String d(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    /** Objects.equal. */
    public static boolean j(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
