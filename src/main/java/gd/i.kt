/*
 * Same arity and toString behavior as h_2, but extends c_2, so it gains that class's context and
 * cached wrapper.
 */
package gd

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class i : c_2, FunctionBase<Any?> {
    constructor(arity: Int, completion: ed.d_2?) : super(completion) {
        this.arity = arity
    }

    override val arity: Int

    override fun toString(): String {
        return if (this.completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
