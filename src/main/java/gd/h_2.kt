/*
 * Keeps an arity in field a, exposed read-only as arity, and renders as a lambda description when
 * completion is null.
 */
package gd

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class h_2 : g_2, FunctionBase<Any?> {
    @JvmField
    val a: Int

    constructor(arity: Int, completion: ed.d_2?) : super(completion) {
        this.a = arity
    }

    final override val arity: Int
        get() = a

    final override fun toString(): String {
        return if (this.completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
