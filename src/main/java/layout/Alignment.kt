/*
 * Holds horizontal and vertical alignment codes as a value: two instances are equal only when both
 * codes match, and toString formats each code through a6.a_2.b and a6.b_2.b.
 */
package layout

class Alignment(
    @JvmField val horizontal: Int,
    @JvmField val vertical: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (Alignment::class.java == other?.javaClass) {
                other as Alignment
                if (horizontal == other.horizontal && vertical == other.vertical) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Integer.hashCode returns the int itself, so for example Alignment(1, 2) hashes to 1 * 31
        // + 2 = 33, and CENTER hashes to 0.
        val result = Integer.hashCode(horizontal) * 31
        return Integer.hashCode(vertical) + result
    }

    override fun toString(): String =
        "Alignment(horizontal=" + a6.a_2.b(horizontal) + ", vertical=" + a6.b_2.b(vertical) + ")"

    companion object {
        @JvmField
        val CENTER = Alignment(0, 0)
    }
}
