// Bridges the obfuscated Compose runtime types of package s1 and the obfuscated members of
// Composer and of the snapshot states (Kotlin callers).
package s1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

typealias o_2 = Composer
typealias a2_2<T> = State<T>
typealias s0_2<T> = MutableState<T>
typealias w0_2 = MutableIntState
typealias v0_2 = MutableFloatState
typealias c1_2 = CompositionLocalAccessorScope
typealias k1_2 = Recomposer
typealias h1_2 = Recomposer.State

/** skipping */
fun Composer.D(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.R() = skipToGroupEnd()

/** startReplaceGroup */
fun Composer.X(key: Int) = startReplaceGroup(key)

/** The composer's end(isNode): endNode for a node, endReplaceGroup for a group. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startReusableNode */
fun Composer.b0() = startReusableNode()

/** createNode */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.k0() = useNode()

/** rememberedValue */
fun Composer.M(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.h0(value: Any?) = updateRememberedValue(value)

/** inserting */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash */
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** consume */
@OptIn(InternalComposeApi::class)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** changed(Any?) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changedInstance */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed(Long) */
fun Composer.e(value: Long): Boolean = changed(value)

/** intValue */
fun IntState.e(): Int = intValue

/** intValue = value */
fun MutableIntState.g(value: Int) {
    intValue = value
}

/** floatValue */
fun FloatState.e(): Float = floatValue

/** floatValue = value */
fun MutableFloatState.g(value: Float) {
    floatValue = value
}

/** withFrameNanos */
suspend fun <R> MonotonicFrameClock.i(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** currentState */
val Recomposer.s: StateFlow<Recomposer.State> get() = currentState
