// Bridge: kotlinx.coroutines' withContext, under the name the app's Kotlin files import.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ContextRunner {
    suspend fun runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)

    suspend fun runIn(context: CoroutineContext, block: suspend () -> Any?): Any? = withContext(context) { block() }
}
