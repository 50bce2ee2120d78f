// Bridge: WorkManager's Data under its obfuscated name h_2: its constructor from a map, and b (Data.EMPTY).
package app.coroutine.continuation

import androidx.work.Data

object h_2 {
    operator fun invoke(values: Map<String, Any?>): Data = Data(values)

    @JvmField
    val b: Data = Data.EMPTY
}
