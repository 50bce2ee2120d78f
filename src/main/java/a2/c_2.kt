// Bridges a2.c_2: ComposableLambdaImpl, the composable lambda of a key, a block and whether it
// is tracked, built through composableLambdaInstance.
package a2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class c_2(@JvmField val lambda: ComposableLambda) : ComposableLambda by lambda {
    // A block that is already a composable lambda (a Kotlin composable lambda value) is used as it
    // is: wrapped again, the outer lambda would cast it to its own arity and fail.
    constructor(key: Int, block: Any, tracked: Boolean) : this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))
}
