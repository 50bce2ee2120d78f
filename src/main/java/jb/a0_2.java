// Bridge: kotlin.collections' list builder (createListBuilder, build), under its obfuscated holder name.
package jb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a0_2 {
    private a0_2() {
    }

    public static <E> List<E> h(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    public static <E> List<E> k() {
        return CollectionsKt.createListBuilder();
    }
}
