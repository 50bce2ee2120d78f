/*
 * A text line with its bounding box; the center values use integer division, which truncates
 * toward zero.
 */
package app.scan

data class OcrLine(
    val text: String,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) {
    fun centerX(): Int =
        (left + right) / 2

    fun centerY(): Int =
        (top + bottom) / 2
}
