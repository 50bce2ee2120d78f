/*
 * Supplies default values through no-argument lambdas. Kind 1 returns a fixed test tag string, and
 * the other kinds generate a fresh random UUID on every invoke.
 */
package ui.action

import java.util.UUID
import kotlin.jvm.internal.Lambda

class DefaultValueLambda(arity: Int, val kind: Int) : Lambda<Any>(arity), Function0<Any?> {
    override fun invoke(): Any {
        when(kind) {
            0 -> return UUID.randomUUID()
            1 -> return ("DEFAULT_TEST_TAG")
            else -> return UUID.randomUUID()
        }
    }

    companion object {
        val RANDOM_UUID_A = DefaultValueLambda(0, 0)
        val DEFAULT_TEST_TAG = DefaultValueLambda(0, 1)
        val RANDOM_UUID_B = DefaultValueLambda(0, 2)
    }
}
