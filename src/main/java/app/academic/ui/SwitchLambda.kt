/*
 * Maps an integer argument to a list element: for kinds 0 to 3 the argument indexes secondary, and
 * primary, a LambdaBundle, receives that element and supplies the returned result.
 */
package app.academic.ui

import kotlin.jvm.internal.Lambda
import java.util.ArrayList

/**
 * Several one-argument callbacks sharing one class; [kind] selects the behaviour.
 */
class SwitchLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-Number argument fails the cast, and an index outside secondary's bounds
                // throws from the lookup.
                val i = (arg as Number).toInt()
                return (primary as LambdaBundle).invoke((secondary as List<*>)[i])
            }
            1 -> {
                val i = (arg as Number).toInt()
                // Kinds 1 and 3 need secondary to be an ArrayList, while kinds 0 and 2 accept any
                // List and otherwise behave the same.
                return (primary as LambdaBundle).invoke((secondary as ArrayList<*>)[i])
            }
            2 -> {
                val i = (arg as Number).toInt()
                return (primary as LambdaBundle).invoke((secondary as List<*>)[i])
            }
            3 -> {
                val i = (arg as Number).toInt()
                return (primary as LambdaBundle).invoke((secondary as ArrayList<*>)[i])
            }
            // Kinds 4 and above are the libraries' own lambdas (SwitchLambdaLibrary.kt).
            else -> return kotlin.Unit
        }
    }
}
