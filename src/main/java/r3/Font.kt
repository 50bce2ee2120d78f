// Bridge: the obfuscated names of androidx.compose.ui.text.font (FontWeight), joined to the real API.
package r3

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion: the weights that the app uses. */
object k_2 {
    @JvmField val c = FontWeight.Normal
    @JvmField val d = FontWeight.Medium
    @JvmField val e = FontWeight.SemiBold
    @JvmField val f = FontWeight.Bold
    @JvmField val Q = FontWeight.ExtraBold
}

val FontWeight.Companion.d get() = k_2.d
val FontWeight.Companion.e get() = k_2.e
val FontWeight.Companion.f get() = k_2.f
val FontWeight.Companion.Q get() = k_2.Q
