/*
 * Hands a value seen in a callback back to the caller through the shared Ref.ObjectRef, with the
 * kind chosen at construction deciding what is captured. Kinds 0 and 1 store the ScrollState they
 * receive. Kind 2 collects prefetch states into a list kept in the ref and tells the traversal to
 * skip the subtree. Any other kind keeps the first eligible LayoutNode and returns true.
 */
package app.compose

import compose.layout.ScrollState
import compose.lazy.TraversablePrefetchNode
import compose.lazy.TraversablePrefetchState
import compose.node.PrefetchStateNode
import compose.node.TraversalResult
import compose.tree.LayoutNode
import kotlin.jvm.internal.Ref

class CollectorLambda(
    val kind: Int,
    val scrollableState: Ref.ObjectRef<Any?>,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                val it = p1 as ScrollState
                scrollableState.element = it
                Unit
            }

            1 -> {
                val it = p1 as ScrollState
                scrollableState.element = it
                Unit
            }

            2 -> {
                val prefetchNode = p1 as PrefetchStateNode
                val node = (prefetchNode as TraversablePrefetchNode).prefetchState
                @Suppress("UNCHECKED_CAST")
                val existingList = scrollableState.element as MutableList<TraversablePrefetchState>?
                val newList = existingList?.apply { add(node) } ?: mutableListOf(node)
                scrollableState.element = newList
                TraversalResult.SkipSubtreeAndContinueTraversal
            }

            else -> {
                val it = p1 as LayoutNode
                // Keep the first eligible node only.
                if (scrollableState.element == null && it.isEligible) {
                    scrollableState.element = it
                }
                true
            }
        }
}
