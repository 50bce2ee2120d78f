/*
 * Keeps entriesByKey in step with the inherited list, so findNode becomes a hash lookup. Keys
 * therefore need consistent hashCode and equals.
 */
package collections;

import java.util.HashMap;

// Вариант OrderedEntries с индексом узлов по ключу для быстрого поиска.
public final class OrderedMap extends OrderedEntries {
    public final HashMap entriesByKey = new HashMap();

    @Override
    public final OrderedNode findNode(Object key) {
        return (OrderedNode) entriesByKey.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        OrderedNode node = findNode(key);
        if (node != null) {
            return node.value;
        }
        OrderedNode entry = new OrderedNode(key, value);
        size++;
        OrderedNode tail = this.tail;
        if (tail == null) {
            head = entry;
            this.tail = entry;
        } else {
            tail.next = entry;
            entry.prev = tail;
            this.tail = entry;
        }
        // A key is indexed only when a new node is appended, because an existing key returns early
        // above.
        this.entriesByKey.put(key, entry);
        return null;
    }

    @Override
    public final Object remove(Object key) {
        // The parent's remove looks up the node through findNode, so the key must stay indexed
        // until that call has run.
        Object value = super.remove(key);
        entriesByKey.remove(key);
        return value;
    }
}
