// Bridge: Int.sp as the packed TextUnit that the lowered text calls take.
package app.units

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
