/*
 * Composable lambda that passes modifier, alignment and content with the composer to jb.a0_2.a for
 * kind 0 and to pd.a_2.f for every other kind, always with 3073. The int in o1 is converted but
 * not used.
 */
package layout

import ad.c0_2
import kotlin.jvm.internal.Lambda

// flags is not used
class DelegatingContent(
    @JvmField val modifier: t5.m_2?,
    @JvmField val alignment: Int,
    @JvmField val content: a2.c_2?,
    flags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), nd.e_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val composer = o as s1.o_2
        (o1 as Number).toInt()
        when (kind) {
            0 -> jb.a0_2.a(modifier, alignment, content, composer, 3073)
            else -> pd.a_2.f(modifier, alignment, content, composer, 3073)
        }
        return c0_2.a
    }
}
