// Bridge: foundation-layout SizeKt under its obfuscated name (dp as plain numbers, $default masks).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    private fun dp(value: Number, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.toFloat().dp

    /** Modifier.height. */
    @JvmStatic fun e(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** Modifier.heightIn(min, max) with defaults. */
    @JvmStatic fun g(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))

    /** Modifier.size. */
    @JvmStatic fun k(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    /** Modifier.width. */
    @JvmStatic fun o(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)

    /** Modifier.widthIn(min, max) with defaults. */
    @JvmStatic fun p(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))
}
