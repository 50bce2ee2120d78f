/*
 * Returns the entry of rowWeights at the item index passed as the second argument. Both kind
 * branches do the same lookup.
 */
package app.compose

import compose.layout.LazyLayoutScope

class IndexMapLambda(
    val kind: Int,
    val rowWeights: IntArray,
) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any =
        when (kind) {
            0 -> {
                val scope = p1 as LazyLayoutScope
                val index = (p2 as Number).toInt()
                (p3 as Number).toInt()
                // An index outside rowWeights throws ArrayIndexOutOfBoundsException. For example,
                // index 4 on a four-element array throws.
                rowWeights[index]
            }

            else -> {
                val scope = p1 as LazyLayoutScope
                val index = (p2 as Number).toInt()
                (p3 as Number).toInt()
                rowWeights[index]
            }
        }
}
