package app.layout

import kotlin.jvm.internal.Lambda

/**
 * Shared one-argument function: kind 0 reads a number and yields [Unit], kind 1 yields a
 * [LayoutInfo]'s key and any other kind the value of its provider.
 */
class ValueSelector(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Any other kind than 0 or 1 reads the provider again on every call.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as Number).toLong()
            Unit
        }

        1 -> (p1 as LayoutInfo).key
        else -> (p1 as LayoutInfo).provider.get()
    }

    companion object {
        /**
         * One shared instance per kind.
         */
        val FIRST = ValueSelector(1, 0)
        val SECOND = ValueSelector(1, 1)
        val THIRD = ValueSelector(1, 2)
    }
}
