// Bridge: kotlin.coroutines Continuation and CoroutineContext.Element, under their obfuscated names.
package ed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

typealias d_2 = Continuation<Any?>

typealias g_2 = CoroutineContext.Element
