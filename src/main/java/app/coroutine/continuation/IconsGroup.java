// Bridge: kotlin.enums.EnumEntriesKt.enumEntries, under the name the app's Java enums call.
package app.coroutine.continuation;

import hd.EntryList;

public final class IconsGroup {
    private IconsGroup() {
    }

    public static <E extends Enum<E>> EntryList<E> entriesOf(E[] values) {
        return new EntryList<>(values);
    }
}
