/*
 * Renders the schedule switcher in two modes, picked by which secondary constructor is called.
 * Mode 1 draws a box using Spacing.screenHorizontal that holds ScheduleSelector with the active
 * schedule's name, followed by a p1.l_2.a menu that receives expanded.value. The menu body is a
 * new mode-0 instance. It lists every schedule with a selection mark, then a divider and a final
 * action item. Both constructors take the same values, and only their parameter order decides the
 * mode. expanded is captured by the header handlers, item clicks and the action, while pending
 * reaches only the action.
 */
package app.schedule.ui2

import com.belmelix.model.Schedule
import common.ScheduleItemText
import common.ScheduleSelectAction
import common.SelectionMark
import common.StateSwitchAction
import theme.AppColors
import theme.MenuDimens
import theme.Spacing
import s1.*

class ScheduleMenuContent private constructor(
    val mode: Int,
    val schedules: List<Schedule>,
    val schedule: Schedule,
    val onPick: (Schedule) -> Unit,
    val expanded: s1.s0_2<Boolean>,
    val pending: s1.s0_2<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {

    // Header with the active schedule name and the dropdown.
    constructor(
        schedule: Schedule,
        expanded: s1.s0_2<Boolean>,
        schedules: List<Schedule>,
        onPick: (Schedule) -> Unit,
        pending: s1.s0_2<Boolean>,
    ) : this(1, schedules, schedule, onPick, expanded, pending)

    // Items of the dropdown.
    constructor(
        schedules: List<Schedule>,
        schedule: Schedule,
        onPick: (Schedule) -> Unit,
        expanded: s1.s0_2<Boolean>,
        pending: s1.s0_2<Boolean>,
    ) : this(0, schedules, schedule, onPick, expanded, pending)

    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as s1.o_2
                val changed = (flags as Number).toInt()
                // Here the drawing branch comes first: flags 17 give 17 and 0x11 = 17, not 16, so
                // the list is drawn; only flags masking to 16 together with a true composer.D()
                // reach composer.R().
                if ((changed and 0x11) != 16 || !composer.D()) {
                    composer.X(1470248421)
                    val base = e2.n_2.a
                    val empty = s1.l_2.a
                    for (item in schedules) {
                        // Selection is decided by id, so an item that is a different object but
                        // carries the active schedule's id still gets the mark, and repeated ids
                        // would mark several items.
                        val selected = item.id == schedule.id
                        val itemModifier = androidx.compose.foundation.layout.c_2.g(base, MenuDimens.itemWidth, 0.0f, 2)
                        val itemPadding = androidx.compose.foundation.layout.a_2.a(MenuDimens.itemPadding, 0.0f, 2)
                        val itemText = a2.d_2.c(21823294, ScheduleItemText(item, 3), composer)
                        composer.X(1782257360)
                        // onPick is checked with composer.f and the item with composer.h;
                        // ScheduleSelectAction also captures expanded, which is not among the
                        // checks.
                        val pickChanged = composer.f(onPick) or composer.h(item)
                        var onClick = composer.M()
                        // Reuse the remembered click handler unless its inputs changed.
                        if (pickChanged || onClick === empty) {
                            onClick = ScheduleSelectAction(onPick, item, expanded, 1)
                            composer.h0(onClick)
                        }
                        composer.q(false)
                        p1.l_2.b(
                            itemText, onClick as () -> Unit, itemModifier,
                            a2.d_2.c(224617627, SelectionMark(3, selected), composer), null, false, null, itemPadding,
                            composer, 3078, 368,
                        )
                    }
                    // Closes the composer.X(1470248421) group that wraps the loop, before the
                    // divider is drawn.
                    composer.q(false)
                    val padding = MenuDimens.itemPadding
                    p1.u2_2.f(
                        androidx.compose.foundation.layout.a_2.l(base, padding, 0.0f, 2), 0.0f, AppColors.divider,
                        composer, 0, 2,
                    )
                    val actionModifier = androidx.compose.foundation.layout.c_2.g(base, MenuDimens.itemWidth, 0.0f, 2)
                    val actionPadding = androidx.compose.foundation.layout.a_2.a(padding, 0.0f, 2)
                    val actionText = ScheduleMenuSingletons.actionText
                    composer.X(1470356881)
                    // This handler is built only when the slot holds the sentinel, so the
                    // StateSwitchAction keeps the expanded and pending objects from its first
                    // creation even if later passes supply others.
                    var onAction = composer.M()
                    if (onAction === empty) {
                        onAction = StateSwitchAction(expanded, pending, 6)
                        composer.h0(onAction)
                    }
                    composer.q(false)
                    p1.l_2.b(
                        actionText, onAction as () -> Unit, actionModifier, ScheduleMenuSingletons.actionIcon, null,
                        false, null, actionPadding, composer, 3126, 368,
                    )
                } else {
                    composer.R()
                }
            }
            else -> {
                val composer = composerArg as s1.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val horizontal = Spacing.screenHorizontal
                    val base = e2.n_2.a
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(base, horizontal, 0.0f, 2)
                    val measurePolicy = a1.p_2.e(e2.b_2.a, false)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = e2.a_2.c(boxModifier, composer)
                    val factory = d3.j_2.b
                    // composer.O selects composer.l(factory) or composer.k0(); the box then
                    // receives the measure policy, locals and modifier in that order through
                    // s1.d_2.S, and rc.f_2.q runs only when composer.O is true or composer.M()
                    // differs from composer.P.
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                    s1.d_2.S(locals, d3.j_2.e, composer)
                    val setHash = d3.j_2.g
                    if (composer.O || composer.M() != hash) {
                        rc.f_2.q(hash, composer, hash, setHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, composer)
                    val name = schedule.name
                    composer.X(413321626)
                    var onHeaderClick = composer.M()
                    val empty = s1.l_2.a
                    // The header click here and the dismiss handler below both use
                    // MenuToggleAction on expanded, differing only in the first argument (7 versus
                    // 8); each is built once, when its slot holds the sentinel.
                    if (onHeaderClick === empty) {
                        onHeaderClick = MenuToggleAction(7, expanded)
                        composer.h0(onHeaderClick)
                    }
                    composer.q(false)
                    ScheduleSelector(name, onHeaderClick as () -> Unit, composer, 48)
                    // expanded.value is read on each pass and passed as the menu's first argument.
                    val isExpanded = expanded.value
                    composer.X(413327291)
                    var onDismiss = composer.M()
                    if (onDismiss === empty) {
                        onDismiss = MenuToggleAction(8, expanded)
                        composer.h0(onDismiss)
                    }
                    composer.q(false)
                    // The menu body is a mode-0 ScheduleMenuContent built each pass from this
                    // instance's schedules, schedule, onPick, expanded and pending, wrapped by
                    // a2.d_2.c under a fixed key.
                    p1.l_2.a(
                        isExpanded, onDismiss as () -> Unit,
                        androidx.compose.foundation.layout.c_2.o(base, MenuDimens.menuWidth), 0L, null, null,
                        MenuDimens.menuShape, AppColors.surface, 0, 14,
                        a2.d_2.c(-1722768264, ScheduleMenuContent(schedules, schedule, onPick, expanded, pending), composer),
                        composer, 905969712, 1080,
                    )
                    // Closes the box begun with composer.b0; both branches then reach the single
                    // return Unit.
                    composer.q(true)
                }
            }
        }
        return Unit
    }
}
