// Bridge: foundation-layout scopes, Arrangement.spacedBy and PaddingValues under their obfuscated names.
package a1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias r1_2 = RowScope

typealias z_2 = ColumnScope

/** RowScope.weight. */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/** Arrangement.spacedBy(space.dp). */
class f_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    constructor(space: Int) : this(space.toFloat())
}

/** PaddingValues(start, top, end, bottom), in dp. */
class k1_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The key of LazyListScope.items(list, key): the key of the item at an index. */
class z1_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val key: Function1<*, *>, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any).invoke(items[index])
}

/** The weight modifier of a Row or Column child (the library's LayoutWeightElement is internal). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = s1_2.a.a(Modifier, weight, fill)
