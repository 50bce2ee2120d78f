package app.sync

import h5.b_2
import h5.c_2
import h5.y_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

// DataStore's own read and update steps (DataStoreImpl's readDataOrHandleCorruption and
// transformAndWrite), moved out of ScheduleSharingContinuation.kt; DataStore's classes run.

// Reads the stored data and its version; on corruption the current data is written back.
fun y_2.readDataBlock(newData: Ref.ObjectRef<Any?>, version: Ref.IntRef): suspend () -> Unit = {
    try {
        newData.element = j()
        // Read after the data, so a failure here still leaves newData set for the catch below.
        version.element = h().a()
    } catch (exception: b_2) {
        // newData keeps whatever was assigned before the failure, its prior value if j() threw.
        version.element = k(newData.element, true)
    }
}

/**
 * Runs transform in the caller's context and returns its result whether or not anything is
 * written.
 */
fun y_2.updateDataBlock(
    callerContext: CoroutineContext,
    transform: suspend (Any?) -> Any?,
): suspend () -> Any? = {
    val state = y_2.g(this, true) as c_2
    val newData = withContext(callerContext) { transform(state.b) }
    if ((state.b?.hashCode() ?: 0) != state.c) {
        // A changed hash means transform altered state.b in place instead of returning a new
        // value; null counts as hash 0.
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    if (state.b != newData) {
        // An equal result skips the write entirely.
        k(newData, true)
    }
    newData
}

