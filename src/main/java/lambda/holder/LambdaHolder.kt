package lambda.holder

import app.functions.NoArgCallback
import kotlin.jvm.internal.Lambda

/**
 * The cast throws ClassCastException unless the callback is a Lambda.
 */
class LambdaHolder(function: NoArgCallback) {
    val function: Lambda<*> = function as Lambda<*>
}
