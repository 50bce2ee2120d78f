/*
 * Insertion-ordered, doubly linked list of key-value nodes that acts as a small map. put appends
 * only new keys and never overwrites, and remove unlinks a node after telling every live iterator
 * about it. Iterators come from iterator() and are kept in a weak map, so hashCode, toString and
 * equals, which all iterate, also register iterators.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class OrderedEntries implements Iterable {
    /**
     * Weak keys let unreferenced iterators drop out without being unregistered. The stored FALSE
     * values are never read.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public OrderedNode head;
    public OrderedNode tail;
    /**
     * Changes only when put appends a new key or remove finds an existing one.
     */
    public int size = 0;

    /**
     * Linear scan from head. Stored keys must be non-null, because equals is called on them.
     */
    public OrderedNode findNode(Object key) {
        for (OrderedNode entry = this.head; entry != null; entry = entry.next) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * An existing key keeps its old value: put(a,1) followed by put(a,2) returns 1 and leaves 1
     * stored. A new key returns null.
     */
    public Object put(Object key, Object value) {
        OrderedNode node = findNode(key);
        if (node != null) {
            return node.value;
        }
        OrderedNode entry = new OrderedNode(key, value);
        size++;
        OrderedNode tail = this.tail;
        // In an empty list, the new node becomes both head and tail.
        if (tail == null) {
            head = entry;
            this.tail = entry;
        } else {
            tail.next = entry;
            entry.prev = tail;
            this.tail = entry;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Sums the entry hashes, so the result does not depend on order.
        int result = 0;
        Iterator it = iterator();
        while (true) {
            EntryIterator ei = (EntryIterator) it;
            if (ei.hasNext()) {
                result += ((Map.Entry) ei.next()).hashCode();
            } else {
                return result;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        EntryIterator iterator = new EntryIterator(head, tail, 0);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            EntryIterator ei = (EntryIterator) it;
            if (!ei.hasNext()) {
                return result.append("]").toString();
            }
            result.append(((Map.Entry) ei.next()).toString());
            // Adds a separator only between entries: two entries give [e1, e2], and none give [].
            if (ei.hasNext()) {
                result.append(", ");
            }
        }
    }

    /**
     * Returns null both for an absent key and for a stored null value.
     */
    public Object remove(Object key) {
        OrderedNode node = findNode(key);
        if (node == null) {
            return null;
        }
        this.size--;
        WeakHashMap mapToUse = this.iterators;
        // Открытые итераторы получают уведомление об удаляемом узле.
        if (!mapToUse.isEmpty()) {
            // Listeners run while the node still has its links, before it is spliced out.
            Iterator it = mapToUse.keySet().iterator();
            while (it.hasNext()) {
                ((OrderedListener) it.next()).onRemove(node);
            }
        }
        OrderedNode prev = node.prev;
        if (prev != null) {
            prev.next = node.next;
        } else {
            head = node.next;
        }
        OrderedNode next = node.next;
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }
        // Clearing the links detaches the removed node from its former neighbours.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean zero;
        if (o == this) {
            zero = true;
        } else if (!(o instanceof OrderedEntries)) {
            zero = false;
        } else {
            OrderedEntries other = (OrderedEntries) o;
            // Unlike hashCode, equality depends on order: both lists need the same size and
            // pairwise equal entries in the same order.
            if (this.size != other.size) {
                zero = false;
            } else {
                Iterator thisIt = iterator();
                Iterator otherIt = other.iterator();
                while (true) {
                    EntryIterator thisIterator = (EntryIterator) thisIt;
                    if (!thisIterator.hasNext() || !((EntryIterator) otherIt).hasNext()) {
                        // Reached when either side runs out. The lists are equal only if both ran
                        // out together.
                        zero = !thisIterator.hasNext() && !((EntryIterator) otherIt).hasNext();
                        break;
                    } else {
                        Map.Entry next = (Map.Entry) thisIterator.next();
                        Object nextOther = ((EntryIterator) otherIt).next();
                        if (next == null && nextOther != null || next != null && !next.equals(nextOther)) {
                            zero = false;
                            break;
                        }
                    }
                }
            }
        }
        return zero;
    }
}
