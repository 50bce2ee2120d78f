// Bridges a2.c_2: ComposableLambdaImpl, the composable lambda of a key, a block and whether it
// is tracked, built through composableLambdaInstance.
package a2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class c_2(@JvmField val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
}
