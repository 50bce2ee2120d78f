// Bridge: the obfuscated names of androidx.compose.ui.graphics.vector (ImageVector builders, path nodes), joined to the real API.
package r2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias f_2 = ImageVector
typealias g_2 = PathBuilder
typealias l_2 = PathNode.CurveTo
typealias o_2 = PathNode.MoveTo
typealias q_2 = PathNode.ReflectiveCurveTo
typealias t_2 = PathNode.RelativeCurveTo
typealias u_2 = PathNode.HorizontalTo
typealias v_2 = PathNode.RelativeLineTo
typealias y_2 = PathNode.RelativeReflectiveCurveTo
typealias a0_2 = PathNode.RelativeVerticalTo

/** ImageVector.Builder: its constructor as compiled code calls it, and the path outline of the icon getters. */
object e_2 {
    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, ...);
     * the widths are in dp. The callers ask for the default tint and blend mode (defaults 96).
     */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder =
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /** addPath(nodes, fillType, fill = fill) with every other attribute at its default. */
    @JvmStatic fun a(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: Brush?): ImageVector.Builder =
        builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
}

/** PathNode.Close. */
object k_2 {
    @JvmField val c: PathNode = PathNode.Close
}

/** VectorKt: the default fill type of a path. */
object i0_2 {
    val a: PathFillType = DefaultFillType
}

fun g_2(unused: Int): PathBuilder = PathBuilder()

fun ImageVector.Builder.b(): ImageVector = build()

/** The nodes of the path built so far. */
val PathBuilder.a: List<PathNode> get() = nodes
fun PathBuilder.a(): PathBuilder = close()
fun PathBuilder.b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.d(x: Float) = horizontalLineTo(x)
fun PathBuilder.f(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.g(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.h(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.i(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun PathBuilder.k(y: Float) = verticalLineTo(y)
fun PathBuilder.l(dy: Float) = verticalLineToRelative(dy)
