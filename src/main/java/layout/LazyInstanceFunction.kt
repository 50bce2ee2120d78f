/*
 * A zero-argument function reference whose every invoke builds a new a6.l_2. INSTANCE is the
 * shared reference to that class's no-argument constructor.
 */
package layout

import kotlin.jvm.internal.FunctionReferenceImpl

class LazyInstanceFunction(
    arity: Int,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), nd.a_2 {

    override fun invoke(): Any? = a6.l_2()

    companion object {
        @JvmField
        val INSTANCE = LazyInstanceFunction(0, a6.l_2::class.java, "<init>", "<init>()V", 0)
    }
}
