package app.layout

import app.checks.Failures
import app.geometry.PackedOffset
import app.nodes.NodeActions
import app.nodes.NodeProperties
import app.nodes.ScrollRange
import app.packing.OffsetPacking
import app.ui.AnimationOwner

/**
 * Suspending function with two uses: for an [AnimationHost] it scrolls by the given distance and
 * returns the distance consumed; for an [AnimationOwner] it settles the owner's state using [value]
 * as velocity.
 */
class FloatAnimationCoroutine private constructor(
    val kind: Int,
    val target: Any,
    var value: Float = 0f
) : suspend (Any?) -> Any? {

    /**
     * Kind 0 scrolls through the host's node config.
     */
    constructor(host: AnimationHost) : this(0, host)

    /**
     * Kind 1 settles the owner's state, with value as the velocity.
     */
    constructor(owner: AnimationOwner, value: Float) : this(1, owner, value)

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val distance = (p1 as Number).toFloat()
            val host = target as AnimationHost
            val config = host.node.config
            // A missing scroll action ends the call here. Failures.raise is tried first, and the
            // throw makes sure nothing runs on without the action.
            val scrollBy = config.properties[NodeActions.scrollByOffset] as (suspend (PackedOffset) -> Any?)?
                ?: run {
                    Failures.raise("Required value was null.")
                    throw NullPointerException()
                }
            val range = host.node.config.valueFor(NodeProperties.scrollRange) as ScrollRange
            // Scrolls only vertically: x is packed as 0 and distance as y, so scrolling 12.5 sends
            // the offset (0, 12.5).
            val consumed = scrollBy(PackedOffset(OffsetPacking.pack(0.0f, distance)))
            // Only the y part of what was consumed is returned, so callers get back a float that
            // can be compared with the requested distance.
            PackedOffset.yOf((consumed as PackedOffset).packed)
        }

        else -> {
            val state = (target as AnimationOwner).state
            val current = state.currentState.value
            // The target is chosen from the current offset, the velocity in value and the current
            // state.
            val proposed = state.targetFor(state.offset(), value, current)
            // Move to the proposed target if it is accepted, otherwise back to the current one.
            if (state.confirmValueChange(proposed)) {
                androidx.compose.material3.internal.a_2.b(state, proposed, value)
            } else {
                androidx.compose.material3.internal.a_2.b(state, current, value)
            }
            Unit
        }
    }
}
