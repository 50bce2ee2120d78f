/*
 * Keeps a no-argument function typed as a Lambda, and construction fails with ClassCastException
 * when the function is not one.
 */
package lambda.holder

import kotlin.jvm.internal.Lambda

class LambdaHolder(function: Function0<Any?>) {
    val function: Lambda<*> = function as Lambda<*>
}
