/*
 * Abstract iterator base over a HashMapStore that tracks a cursor (index), the slot last handed
 * out (lastReturned) and the store's modCount seen when it was set (expectedModCount). skipRemoved
 * moves index past removed slots, hasNext compares index with the store's size, and remove deletes
 * lastReturned and then resyncs expectedModCount. readShortAt instead treats map as a ByteBuffer.
 */
package app.collect;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class BufferIterator {
    public int expectedModCount;
    public int index;
    public int lastReturned;
    public Object map;
    
    public BufferIterator() {
        super();
        // Creates the shared default instance on first use.
        if (yc.c_2.b == null) {
            yc.c_2.b = new yc.c_2(8);
        }
    }
    
    /**
     * Returns 0 for any index not below expectedModCount. For example, with expectedModCount 4 and
     * lastReturned 10, index 2 reads the short at absolute byte position 12.
     */
    public int readShortAt(final int index) {
        if (index < expectedModCount) {
            return ((ByteBuffer) map).getShort(lastReturned + index);
        } else {
            return 0;
        }
    }
    
    public void checkForComodification() {
        if (((HashMapStore) map).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
    
    /**
     * A negative value in slots counts as removed, so the loop stops at the first slot holding a
     * non-negative value, or at size.
     */
    public void skipRemoved() {
        while (true) {
            int current = index;
            HashMapStore store = (HashMapStore) map;
            if (current >= store.size || store.slots[current] >= 0) {
                break;
            }
            this.index = current + 1;
        }
    }
    
    public boolean hasNext() {
        return index < ((HashMapStore) map).size;
    }
    
    /**
     * Throws IllegalStateException unless a slot was handed out since the last removal. Resetting
     * lastReturned to -1 blocks a second remove of the same slot, and copying the new modCount
     * stops checkForComodification from throwing on this iterator's own change.
     */
    public void remove() {
        HashMapStore store = (HashMapStore) map;
        checkForComodification();
        if (lastReturned != -1) {
            store.ensureWritable();
            store.removeAt(lastReturned);
            lastReturned = -1;
            expectedModCount = store.modCount;
        } else {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
    }

    /**
     * Skips the default constructor's setup of yc.c_2.b.
     */
    public BufferIterator(final int ignored) {
    }
}
