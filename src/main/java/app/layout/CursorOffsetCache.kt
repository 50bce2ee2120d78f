package app.layout

import app.text.LayoutLines
import app.text.LineLayout

/**
 * Holds a single float value.
 *
 * Built from a [LineLayout], it caches one measured offset under the key of the request that
 * produced it. Built from a [FloatAnimationCoroutine], it accumulates the amounts that coroutine
 * returns in [addDelta].
 */
class CursorOffsetCache {
    /**
     * The cached or accumulated value.
     */
    var cachedValue: Float = 0f

    /**
     * The key of the request that produced the cached value.
     */
    var cachedKey: Int

    /**
     * Either the [LineLayout] measured from or the [FloatAnimationCoroutine] that supplies deltas.
     */
    val target: Any

    /**
     * Starts with value 0; every addDelta adds to it.
     */
    constructor(key: Int, scrollBy: FloatAnimationCoroutine) {
        cachedKey = key
        target = scrollBy
    }

    constructor(layout: LineLayout) {
        target = layout
        // -1 never equals offset * 4 + 0..3 for a non-negative offset, so the first request always
        // measures.
        cachedKey = -1
    }

    /**
     * Returns the cached value if the request has the cached key; otherwise measures it and, if
     * [isCachedValue] is set, caches the result.
     */
    fun measureOffset(offset: Int, below: Boolean, isCachedValue: Boolean, horizontal: Boolean): Float {
        val layout = target as LineLayout
        // Only requests with below set can be at a boundary. For the others atBoundary is false,
        // so their keys are always 1 or 3.
        val atBoundary =
            if (below) {
                val line = LayoutLines.lineForOffset(layout.textLayout, offset, below)
                val lineStart = layout.textLayout.getLineStart(line)
                val lineEnd = layout.lineEnd(line)
                offset == lineStart || offset == lineEnd
            } else {
                false
            }
        // Four keys per offset: horizontal requests use 0 (at a line boundary) or 1, the others 2 or 3.
        val requestKey = offset * 4 +
                if (horizontal) {
                    if (atBoundary) 0 else 1
                } else {
                    if (atBoundary) 2 else 3
                }

        return if (cachedKey == requestKey) {
            cachedValue
        } else {
            // A key mismatch always measures again, even when isCachedValue is false.
            val currentValue = if (horizontal)
                (layout).horizontalPosition(offset, below)
            else
                (layout).verticalPosition(offset, below)
            // With isCachedValue false the old cached key and value stay in place.
            if (isCachedValue) {
                cachedKey = requestKey
                cachedValue = currentValue
            }
            currentValue
        }
    }

    /**
     * Runs the held [FloatAnimationCoroutine] with [delta] and adds what it returns to the value.
     */
    suspend fun addDelta(delta: Float) {
        val consumed = (target as FloatAnimationCoroutine).invoke(delta)
        // Throws unless the coroutine returns a Number.
        cachedValue += (consumed as Number).toFloat()
    }
}
