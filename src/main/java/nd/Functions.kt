// Bridge: kotlin.jvm.functions.Function0..6 (f_2 and i with invoke under its obfuscated name).
package nd

typealias a_2 = Function0<Any?>

typealias c_2 = Function1<Any?, Any?>

typealias e_2 = Function2<Any?, Any?, Any?>

/**
 * invoke forwards to b, so an implementation defines only b and still works anywhere a Function3
 * is invoked.
 */
fun interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun b(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = b(p1, p2, p3)
}

/**
 * The same pattern for six arguments: invoke calls a with the arguments in order.
 */
fun interface i : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = a(p1, p2, p3, p4, p5, p6)
}
