/*
 * Composable lambda that ignores its second argument and passes flag, content, the composer and
 * changedFlag to p_2.I, with bit 1 forced into mask before d_2.W.
 */
package compose

import b0.p_2
import s1.d_2
import s1.o_2

class ComposeWrapper(
    private val flag: Boolean,
    private val content: () -> Any?,
    private val mask: Int,
    private val changedFlag: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        val changedVal = d_2.W(mask or 1)
        p_2.I(flag, content, composer, changedVal, changedFlag)
        return Unit
    }
}
