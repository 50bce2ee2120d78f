/*
 * Turns a packed color Long into an accessibility content description that reads out its channels,
 * applied as a semantics-receiver block.
 */
package app.schedule.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.math.roundToInt

/**
 * Color channels are floats from 0 to 1: red, green and blue scale to 0..255 and alpha to a
 * percentage, so alpha 0.5 reads as 50 por ciento.
 */
class ColorSemanticsDescription(val value: Long) : (SemanticsPropertyReceiver) -> Unit { override fun invoke(p1: SemanticsPropertyReceiver) { val c = Color(value); p1.contentDescription = "Rojo ${(c.red * 255f).roundToInt()}, verde ${(c.green * 255f).roundToInt()}, azul ${(c.blue * 255f).roundToInt()}, opacidad ${(c.alpha * 100).roundToInt()} por ciento" } }
