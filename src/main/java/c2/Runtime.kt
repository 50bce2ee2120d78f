// Bridges the obfuscated Compose runtime types of package c2: SnapshotStateMap.
package c2

import androidx.compose.runtime.snapshots.SnapshotStateMap

typealias y_2<K, V> = SnapshotStateMap<K, V>
