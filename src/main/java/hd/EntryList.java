// Bridge: kotlin.enums.EnumEntries as the app's Java enums hold it (the stdlib's own list is internal).
package hd;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;

public final class EntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final E[] values;

    public EntryList(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
