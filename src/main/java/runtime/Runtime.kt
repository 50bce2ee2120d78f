// Bridges the Compose runtime under the names of package runtime: Composer.Empty, Updater.set and
// Composer and FloatState members.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.FloatState

/** Composer.Empty */
object SlotMarkers {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Updater.set */
object NodeUpdates {
    @JvmStatic
    fun <T, V> update(value: V, block: T.(V) -> Unit, composer: Composer) = s1.d_2.S(value, block, composer)
}

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** The composer's end(isNode): endNode for a node, endReplaceGroup for a group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** floatValue */
fun FloatState.floatValue(): Float = floatValue
