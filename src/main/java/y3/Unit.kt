// Bridge: the obfuscated names of androidx.compose.ui.unit (TextUnit), joined to the real API.
package y3

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** TextUnit from its packed value (the unit type in bits 32 to 39, the Float bits below). */
object m_2 {
    operator fun invoke(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** The same TextUnit, boxed, for Java callers. */
    @JvmStatic @JvmName("a") fun a(packed: Long): TextUnit? = invoke(packed)
}
