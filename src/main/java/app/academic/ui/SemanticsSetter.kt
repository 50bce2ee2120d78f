/*
 * Writes Spanish labels built from title and time into a k3.k_2; kind picks which k3.u_2 calls run
 * and with what text.
 */
package app.academic.ui

class SemanticsSetter(val title: String, val kind: Int, val time: String) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val semantics = p1 as k3.k_2
                k3.u_2.e(semantics, "$title, $time")
                k3.u_2.h(semantics, "$time seleccionado")
            }
            1 -> {
                val semantics = p1 as k3.k_2
                k3.u_2.e(semantics, "Usar $title a las $time")
            }
            else -> {
                val semantics = p1 as k3.k_2
                // Any kind other than 0 or 1 passes true only when title equals time.
                k3.u_2.g(semantics, title == time)
            }
        }
        return Unit
    }
}
