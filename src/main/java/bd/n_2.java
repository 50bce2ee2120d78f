// Bridge: kotlin.collections.CollectionsKt members, under their obfuscated holder name.
package bd;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Static forwards to Kotlin collection functions, which Java code cannot call as extensions.
 */
public final class n_2 {
    private n_2() {
    }

    public static <T> List<List<T>> A0(Iterable<? extends T> items, int size, int step) {
        // The true flag keeps shorter trailing windows: [1,2,3,4,5] with size 2 and step 2 gives
        // [[1,2],[3,4],[5]].
        return CollectionsKt.windowed(items, size, step, true);
    }

    public static <T> List<T> Z(Iterable<? extends T> items) {
        // Keeps the first occurrence of each element, in the original order.
        return CollectionsKt.distinct(items);
    }

    public static <T> T d0(List<? extends T> items) {
        // Returns null for an empty list instead of throwing.
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> List<T> m0(Collection<? extends T> items, Iterable<? extends T> elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static <T> List<T> q0(Comparator<? super T> comparator, Iterable<? extends T> items) {
        // The comparator comes first here, the reverse of sortedWith's order; the sort is stable.
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> r0(Iterable<? extends T> items, int count) {
        // A count above the size yields every element, and a negative count throws
        // IllegalArgumentException.
        return CollectionsKt.take(items, count);
    }

    public static <T> Set<T> z0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
