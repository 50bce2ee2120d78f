// Glance's layouts and sizes with unmangled signatures, for the Java bridges of their obfuscated
// names (jb.a0_2.a Column, sb.b_2.H width); GlanceModifier.then under its obfuscated name d.
package t5

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.width

/** GlanceModifier.then(other). */
fun GlanceModifier.d(other: GlanceModifier): GlanceModifier = then(other)

/** GlanceModifier.width(dp.dp). */
fun widthDp(dp: Int): GlanceModifier = GlanceModifier.width(dp.dp)

/** A vertical alignment by its value: 0 Top, 1 CenterVertically, 2 Bottom. */
private fun vertical(value: Int): Alignment.Vertical = when (value) {
    1 -> Alignment.CenterVertically
    2 -> Alignment.Bottom
    else -> Alignment.Top
}

/** Column(modifier, verticalAlignment, content). */
@Composable
fun column(modifier: GlanceModifier?, verticalAlignment: Int, content: @Composable ColumnScope.() -> Unit) =
    Column(modifier ?: GlanceModifier, verticalAlignment = vertical(verticalAlignment), content = content)
