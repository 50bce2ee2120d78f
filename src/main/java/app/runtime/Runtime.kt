// Bridges the Compose runtime under the names of package app.runtime: Composer.Empty, Updater.set
// and Composer and MutableState members.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Composer.Empty */
object ComposerConstants {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Updater.set */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(value: V, block: T.(V) -> Unit, composer: Composer) = s1.d_2.S(value, block, composer)
}

/** Updater.set */
object NodeUpdates {
    @JvmStatic
    fun <T, V> update(value: V, block: T.(V) -> Unit, composer: Composer) = s1.d_2.S(value, block, composer)
}

/** skipping */
fun Composer.getSkipping(): Boolean = skipping

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** compoundKeyHash */
@OptIn(InternalComposeApi::class)
val Composer.compoundHash: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** The composer's end(isNode): endNode for a node, endReplaceGroup for a group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The composer's end(isNode): endNode for a node, endReplaceGroup for a group. */
fun Composer.endNode(isNode: Boolean) = end(isNode)

/** value */
fun <T> State<T>.getValue(): T = value

/** value = newValue */
fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
