// Bridges lambdas.ComposableLambdas.remember: rememberComposableLambda (a2.d_2.c).
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /**
     * Passes key, block and composer unchanged to a2.d_2.c and returns its result.
     */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): a2.c_2 = a2.d_2.c(key, block, composer)
}
