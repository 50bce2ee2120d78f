// Bridges the Compose runtime under the names of package compose: Composer members.
package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/** skipping */
fun Composer.skipping(): Boolean = skipping

/** compoundKeyHash */
@OptIn(InternalComposeApi::class)
val Composer.currentCompositeKeyHash: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.currentCompositionContext(): CompositionLocalMap = currentCompositionLocalMap

/** The composer's end(isNode): endNode for a node, endReplaceGroup for a group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
