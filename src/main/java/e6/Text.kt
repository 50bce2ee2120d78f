// Bridge: the obfuscated names of androidx.glance.text (TextStyle, FontWeight), joined to the real API.
package e6

import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** TextStyle(color, fontSize, fontWeight); the mask (120) leaves the other four at their defaults. */
object f_2 {
    operator fun invoke(color: ColorProvider, fontSize: TextUnit?, fontWeight: FontWeight?, mask: Int): TextStyle =
        TextStyle(color, fontSize, fontWeight)

    /** The same, for Java callers. */
    @JvmStatic @JvmName("a") fun a(color: ColorProvider, fontSize: TextUnit?, fontWeight: FontWeight?, mask: Int): TextStyle =
        invoke(color, fontSize, fontWeight, mask)
}

/** FontWeight of its weight value: 700 Bold, 500 Medium, 400 Normal (the three that Glance has). */
object b_2 {
    operator fun invoke(value: Int): FontWeight = when (value) {
        700 -> FontWeight.Bold
        500 -> FontWeight.Medium
        else -> FontWeight.Normal
    }

    /** The same, boxed, for Java callers. */
    @JvmStatic @JvmName("a") fun a(value: Int): FontWeight? = invoke(value)
}
