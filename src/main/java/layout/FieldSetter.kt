/*
 * Two-argument setter that stores o1 into one field of the receiver o; kind chooses both the
 * receiver class and the field. Kinds 0 and 1 write a6.k_2, kinds 2 to 4 write a6.l_2, kinds 5 to
 * 7 write a6.m_2, and every other kind writes a6.n_2.a. Kinds 3, 4, 6 and 7 unwrap a6.a_2 or
 * a6.b_2 through its a field before storing.
 */
package layout

import ad.c0_2
import kotlin.jvm.internal.Lambda

class FieldSetter(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), nd.e_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> (o as a6.k_2).c = o1 as t5.m_2?
            1 -> (o as a6.k_2).d = o1 as Alignment?
            2 -> (o as a6.l_2).c = o1 as t5.m_2?
            3 -> (o as a6.l_2).e = (o1 as a6.a_2).a
            4 -> (o as a6.l_2).d = (o1 as a6.b_2).a
            5 -> (o as a6.m_2).c = o1 as t5.m_2?
            6 -> (o as a6.m_2).e = (o1 as a6.b_2).a
            7 -> (o as a6.m_2).d = (o1 as a6.a_2).a
            else -> (o as a6.n_2).a = o1 as t5.m_2?
        }
        return c0_2.a
    }

    /**
     * There is one shared instance for each kind from 0 to 8. The kind argument, not the instance
     * name, decides which field the instance writes.
     */
    companion object {
        @JvmField
        val ModifierSetter = FieldSetter(2, 0)

        @JvmField
        val AlignmentSetter = FieldSetter(2, 1)

        @JvmField
        val ContainerModifierSetter = FieldSetter(2, 2)

        @JvmField
        val ContainerAlignmentSetter = FieldSetter(2, 3)

        @JvmField
        val TextModifierSetter = FieldSetter(2, 4)

        @JvmField
        val TextAlignmentSetter = FieldSetter(2, 5)

        @JvmField
        val AppWidgetHostSetter = FieldSetter(2, 6)

        @JvmField
        val ErrorUiSetter = FieldSetter(2, 7)

        @JvmField
        val FlagsSetter = FieldSetter(2, 8)
    }
}
