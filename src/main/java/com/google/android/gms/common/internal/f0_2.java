// Bridge: com.google.android.gms.common.internal.Preconditions (play-services-basement), under its obfuscated name.
package com.google.android.gms.common.internal;

public final class f0_2 {
    private f0_2() {
    }

    /** Preconditions.checkNotEmpty. */
    public static String d(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
