// Bridge: the obfuscated names of androidx.compose.ui.graphics (Color, Brush, shapes), joined to the real API.
package l2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/**
 * Color, as compiled code sees it: a color is its packed Long value. These are its constants and
 * its static helpers; `w(value)` boxes a value into a Color.
 */
object w {
    @JvmField val b: Long = Color.Black.a
    @JvmField val c: Long = Color.White.a
    @JvmField val f: Long = Color.Transparent.a
    /** The class's stability flag, read by the equals/hashCode code of the classes that hold a color. */
    @JvmField val h: Int = 0

    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** copy(alpha = alpha). */
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).a

    @JvmStatic fun b(alpha: Float, color: Color): Long = b(alpha, color.a)

    /** Two packed colors are the same color. */
    @JvmStatic fun c(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
}

/** The packed value of a color. */
val Color.a: Long get() = value.toLong()

/** SolidColor of a packed color. */
fun u0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** A linear gradient through the colors, from the top left to the bottom right. */
fun v0_2(colors: List<Color>): Brush = Brush.linearGradient(colors)

/** Top-level functions of the graphics package. */
object m0_2 {
    @JvmField val a: Shape = RectangleShape

    /** Color(argb): the packed value of a color given as 0xAARRGGBB. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).a
}
