/*
 * Fills a LazyListScope with up to three fixed items in this order. A day count stepper is added
 * only when mode is CycleLength.CUSTOM. The day selection built from selected and onToggle always
 * follows. The confirm row comes last and receives the same selected set together with limit and
 * onConfirm.
 */
package app.schedule.ui2

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builds the cycle day picker list; the day count stepper is only shown for a custom cycle.
 */
class FilterListBuilder(
    @JvmField val mode: CycleLength,
    @JvmField val dayCount: Int,
    @JvmField val onDayCountChange: Function1<*, *>,
    @JvmField val selected: Set<*>,
    @JvmField val onToggle: Function2<*, *, *>,
    @JvmField val limit: Int,
    @JvmField val onConfirm: Function0<*>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val custom = CycleLength.CUSTOM
        if (mode == custom) {
            val stepper = DayCountContent(dayCount, 1, onDayCountChange)
            b1.h_2.a(scope, a2.c_2(1588467569, stepper, true))
        }
        val selected = this.selected
        val selector = DaySelectionContent(selected, onToggle, 1)
        b1.h_2.a(scope, a2.c_2(1767876716, selector, true))
        val actions = ConfirmContent(selected, limit, onConfirm)
        b1.h_2.a(scope, a2.c_2(1303834901, actions, true))
        return Unit
    }
}
