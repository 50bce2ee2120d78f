package app.data.dao

import app.serial.descriptors.ElementTable
import app.serial.internal.GeneratedElementTable
import app.serial.tree.TreeNode
import app.serial.tree.writer.TreeWriter
import app.sync.LockWaiter
import app.sync.ReleasableLock
import kotlin.jvm.internal.Ref

/**
 * The library branches merged into LambdaDispatcher (kotlinx.coroutines' Mutex unlock on
 * cancellation, kotlinx.serialization's descriptor element tables and JSON tree writer) and the
 * constructor of the first; the libraries' own classes are the ones that run.
 */
@Suppress("UNCHECKED_CAST")
internal fun LambdaDispatcher.libraryKinds(p1: Any?): Any? {
        when (id) {
            // The throwable is ignored, so the lock is released on both success and failure.
            4 -> { val lock = target as ReleasableLock; p1 as Throwable?; lock.release(null); return Unit }
            // idx must be valid in both names and elements.
            12 -> { val table = target as ElementTable; val idx = p1 as Int; return "${table.names[idx]}: ${table.elements[idx].name}" }
            15 -> { val table = target as GeneratedElementTable; val idx = p1 as Int; return "${table.names[idx]}: ${table.elementAt(idx).name}" }
            // The node is written under the writer's most recent key.
            16 -> { val writer = target as TreeWriter; val node = p1 as TreeNode; writer.putNode(writer.keys.last(), node); return Unit }
            else -> { (target as Ref.ObjectRef<TreeNode>).element = p1 as TreeNode; return Unit }
        }
}

// LambdaDispatcher's constructor for the Mutex branch:
//     /**
//      * The waiter is not kept; this always builds id 4, which only releases the lock.
//      */
//     constructor(lock: ReleasableLock, waiter: LockWaiter) : this(lock, 4)
