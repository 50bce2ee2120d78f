// Bridge: kotlinx.serialization.json's string escaping (StringOpsKt), under its obfuscated holder name.
package pe;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class t_2 {
    public static final String[] a = StringOpsKt.getESCAPE_STRINGS();

    public static final byte[] b = StringOpsKt.getESCAPE_MARKERS();

    private t_2() {
    }

    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
