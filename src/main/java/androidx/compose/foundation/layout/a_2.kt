// Bridge: foundation-layout PaddingKt under its obfuscated name (dp as plain numbers, $default masks).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object a_2 {
    private fun dp(value: Number, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.toFloat().dp

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic fun a(horizontal: Number, vertical: Number, mask: Int): PaddingValues =
        PaddingValues(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    /** Modifier.padding(all). */
    @JvmStatic fun j(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic fun k(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** Modifier.padding(horizontal, vertical) with defaults. */
    @JvmStatic fun l(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    /** Modifier.padding(start, top, end, bottom) with defaults. */
    @JvmStatic fun n(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
}
