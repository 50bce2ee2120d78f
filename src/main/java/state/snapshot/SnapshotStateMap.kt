/*
 * Implements a mutable map whose contents live in a chain of snapshot state records, each holding
 * an immutable persistent map and a modification counter. Reads find the record visible to the
 * current snapshot through readable and query its map. Every keyed write follows the same
 * optimistic loop. It copies the current map and counter under lock, builds the new persistent map
 * outside any lock, then, under globalLock and lock, gets a writable record and installs the new
 * map only if that record's counter still matches, retrying otherwise. Each attempt ends with
 * notifyWrite on the snapshot it took.
 */
package state.snapshot

import app.persistent.PersistentMap
import app.persistent.implementation.PersistentHashMap

class SnapshotStateMap<K, V> : StateObject, MutableMap<K, V> {

    /**
     * Start of the record chain, exposed to the snapshot system through firstStateRecord and
     * setFirstStateRecord. The setter accepts only a StateMapStateRecord and otherwise throws
     * ClassCastException.
     */
    var head: StateMapStateRecord<K, V>
    override fun firstStateRecord(): StateRecord {return head}
    override fun setFirstStateRecord(value: StateRecord) {head = value as StateMapStateRecord<K, V>}

    /**
     * Both records start from the shared empty persistent map. When a thread snapshot is active, a
     * second record tagged with snapshot id 1 is linked after the bootstrap one.
     */
    init {
        val bootstrap = StateMapStateRecord<K, V>(PersistentHashMap.EMPTY)
        if (threadSnapshot.get() != null) {
            val nextRecord = StateMapStateRecord<K, V>(PersistentHashMap.EMPTY)
            nextRecord.snapshotId = 1
            bootstrap.next = nextRecord
        }
        head = bootstrap
    }

    /**
     * Every read path goes through this, so reads see the record readable for this object in the
     * current snapshot rather than head itself.
     */
    private fun currentRecord(): StateMapStateRecord<K, V> {
        return readable(head, this) as StateMapStateRecord<K, V>
    }

    override val size: Int get() { return currentRecord().map.size }

    override fun isEmpty(): Boolean {return currentRecord().map.isEmpty()}

    override fun containsKey(key: K): Boolean {return currentRecord().map.containsKey(key)}

    override fun get(key: K): V? {return currentRecord().map[key]}

    /**
     * The entries, keys and values views are each built once per map and cast to the requested
     * collection type on every access.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() { return entriesView as MutableSet<MutableMap.MutableEntry<K, V>> }
    val entriesView: MapViewCollection<K, V> = MapViewCollection(this, 0)

    override val keys: MutableSet<K> get() { return keysView as MutableSet<K> }
    val keysView: MapViewCollection<K, V> = MapViewCollection(this, 1)

    override val values: MutableCollection<V> get() { return valuesView as MutableCollection<V> }
    val valuesView: MapViewCollection<K, V> = MapViewCollection(this, 2)

    override fun containsValue(value: V): Boolean {return currentRecord().map.containsValue(value)}

    override fun clear() {
        // Reads the latest record with current() rather than readable(). The identity check
        // against the shared EMPTY instance skips the write when there is nothing to clear. Unlike
        // put, clear replaces the map without comparing modification counters.
        val current = head.current() as StateMapStateRecord<K, V>
        // Only write a new record when the map is not already the shared empty map
        if (PersistentHashMap.EMPTY !== current.map) {
            val snapshot: Snapshot
            synchronized(globalLock) {
                snapshot = takeMutableSnapshot()
                val writable = head.writable(this, snapshot) as StateMapStateRecord<K, V>
                // The same lock that guards the counter snapshot in the write loops, so the map
                // and its counter always change together.
                synchronized(lock) {
                    writable.map = PersistentHashMap.EMPTY
                    writable.modification++
                }
            }
            snapshot.notifyWrite(this)
        }
    }

    override fun put(key: K, value: V): V? {
        var result: V? = null
        var success = false
        do {
            var oldMap: PersistentMap<K, V>? = null
            var oldModification = 0
            synchronized(lock) {
                val current = head.current() as StateMapStateRecord<K, V>
                oldMap = current.map
                oldModification = current.modification
            }

            // The builder works on the copied map outside every lock, and builder.put returns the
            // previous value, which becomes the method result.
            val builder = oldMap!!.builder()
            result =  builder.put(key, value)
            val newMap = builder.build()
            // Equal maps mean nothing changed. For example, putting 1 under a key already mapped
            // to 1 returns 1, with no record written and no write notified.
            if (newMap == oldMap) return result

            val snapshot: Snapshot
            synchronized(globalLock) {
                snapshot = takeMutableSnapshot()
                val writable = head.writable(this, snapshot) as StateMapStateRecord<K, V>
                synchronized(lock) {
                    // A different counter means another writer installed a map after the copy was
                    // taken. newMap is then discarded and the loop rebuilds from the fresh map.
                    success = if (writable.modification == oldModification) {
                        writable.map = newMap
                        writable.modification++
                        true
                    } else false
                }
            }
            // Runs after globalLock is released and on every attempt, including attempts whose
            // counter comparison failed.
            snapshot.notifyWrite(this)
        } while (!success)
        return result
    }

    override fun putAll(from: Map<out K, V>) {
        var success = false
        do {
            var oldMap: PersistentMap<K, V>? = null
            var oldModification = 0
            synchronized(lock) {
                val current = head.current() as StateMapStateRecord<K, V>
                oldMap = current.map
                oldModification = current.modification
            }

            val builder = oldMap!!.builder()
            // from is cast to Map<K, V> so the builder accepts it. An empty source, or one whose
            // entries are all already present, yields an equal map, and the method returns early.
            builder.putAll(from as Map<K, V>)
            val newMap = builder.build()
            if (newMap == oldMap) return

            val snapshot: Snapshot
            synchronized(globalLock) {
                snapshot = takeMutableSnapshot()
                val writable = head.writable(this, snapshot) as StateMapStateRecord<K, V>
                synchronized(lock) {
                    success = if (writable.modification == oldModification) {
                        writable.map = newMap
                        writable.modification++
                        true
                    } else false
                }
            }
            snapshot.notifyWrite(this)
        } while (!success)
    }

    override fun remove(key: K): V? {
        var result: V? = null
        var success = false
        do {
            var oldMap: PersistentMap<K, V>? = null
            var oldModification = 0
            synchronized(lock) {
                val current = head.current() as StateMapStateRecord<K, V>
                oldMap = current.map
                oldModification = current.modification
            }

            val builder = oldMap!!.builder()
            // Removing a missing key yields null and an equal map, so the method returns null
            // without writing.
            result = builder.remove(key)
            val newMap = builder.build()
            if (newMap == oldMap) return result

            val snapshot: Snapshot
            synchronized(globalLock) {
                snapshot = takeMutableSnapshot()
                val writable = head.writable(this, snapshot) as StateMapStateRecord<K, V>
                synchronized(lock) {
                    success = if (writable.modification == oldModification) {
                        writable.map = newMap
                        writable.modification++
                        true
                    } else false
                }
            }
            snapshot.notifyWrite(this)
        } while (!success)
        return result
    }

    override fun toString():String {return "SnapshotStateMap(value=${(head.current() as StateMapStateRecord<K, V>).map})@${hashCode()}"}
}
