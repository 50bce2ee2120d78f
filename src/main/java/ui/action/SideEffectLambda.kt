/*
 * Gathers one-argument callbacks under one Lambda class, with shared instances in its companion,
 * kind picking the behaviour and every kind returning Unit. Kinds 0 and 3 set a marker key in a
 * semantics config, and kinds 1, 2 and 4 only convert or cast their argument. The remaining kind
 * forwards an interaction to a host view, and a wrongly typed argument throws ClassCastException
 * in every kind.
 */
package ui.action

import kotlin.jvm.internal.Lambda
import ui.measure.Placement
import ui.semantics.SemanticsConfig
import ui.semantics.SemanticsKeys

class SideEffectLambda(arity: Int, val kind: Int) : Lambda<Any>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when(kind) {
            //SideEffectLambda.BYTE_NOOP
            0 -> {(p1 as SemanticsConfig).set(SemanticsKeys.PRIMARY_MARKER, Unit)}
            //SideEffectLambda.LONG_IGNORE
            1 -> {(p1 as Number).toLong()}
            //SideEffectLambda.UNIT_ONE
            2 -> {(p1 as Placement)}
            //SideEffectLambda.INSET_PROBE
            3 -> {(p1 as SemanticsConfig).set(SemanticsKeys.SECONDARY_MARKER, Unit)}
            //SideEffectLambda.ANIMATION_END
            4 -> {(p1 as Placement)}
            //SideEffectLambda.DISPOSE_ACTION
            else -> {
                // The interaction is forwarded only while the view is attached to a window; a
                // detached view is left untouched.
                val view = p1 as HostView
                if (view.isAttachedToWindow) {
                    view.onInteraction()
                }
            }
        }
        return Unit
    }

    companion object {
        val BYTE_NOOP = SideEffectLambda(1, 0)
        val LONG_IGNORE = SideEffectLambda(1, 1)
        val UNIT_ONE = SideEffectLambda(1, 2)
        val INSET_PROBE = SideEffectLambda(1, 3)
        val ANIMATION_END = SideEffectLambda(1, 4)
        val DISPOSE_ACTION = SideEffectLambda(1, 5)
    }
}
