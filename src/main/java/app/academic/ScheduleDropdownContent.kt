/*
 * Fills a schedule dropdown menu in one of two layouts chosen by kind. Kind 0 shows an entry for
 * the current schedule, then a divider, then one entry per schedule. Kind 1 lists only the
 * schedules, or a single disabled entry when there are none. Each schedule entry marks itself
 * selected by comparing ids with selectedSchedule, and its click action is built from
 * onScheduleSelected, the schedule and the shared state.
 */
package app.academic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.belmelix.model.ModelAction
import com.belmelix.model.Schedule
import app.exams.ui.SelectionSemantics
import app.academic.ui.ScheduleMenuSlots

/**
 * The primary constructor is private, so kind comes only from which public constructor is called.
 */
class ScheduleDropdownContent private constructor(
    val kind: Int,
    val schedules: List<Schedule>,
    val selectedSchedule: Schedule?,
    val onScheduleSelected: (Schedule?) -> Unit,
    val state: MutableState<Any?>
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Putting schedules first selects kind 1.
     */
    constructor(
        schedules: List<Schedule>,
        selectedSchedule: Schedule?,
        onScheduleSelected: (Schedule?) -> Unit,
        state: MutableState<Any?>
    ) : this(1, schedules, selectedSchedule, onScheduleSelected, state)

    /**
     * Putting onScheduleSelected first selects kind 0.
     */
    constructor(
        onScheduleSelected: (Schedule?) -> Unit,
        schedules: List<Schedule>,
        selectedSchedule: Schedule?,
        state: MutableState<Any?>
    ) : this(0, schedules, selectedSchedule, onScheduleSelected, state)

/**
 * Here the first argument is the ColumnScope receiver, so the composer is the second one, and the
 * changed mask passed on is 0.
 */
public override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
    (content as ComposableLambda).invoke(p0, p1, p2, p1 as Composer, 0)
}

/** The body, composed under the composer that the caller hands in. */
private val content: @Composable (Any?, Any?, Any?) -> Unit = { p0, p1, p2 -> Content(p0, p1, p2) }

@Composable
private fun Content(p0: Any?, p1: Any?, p2: Any?) {
    when (this.kind) {
        0 -> { p0 as ColumnScope
    p1 as Composer
    val p3 = p2 as Int
    // The expression (p3 and 0b10001) equals 0b10000 only when bit 4 is set and bit 0 is clear, as
    // with 16. Only then, and only if the composer is skipping, is the body skipped, so a mask of
    // 0 always composes.
    if (p3 and 0b10001 != 0b10000 || !p1.skipping) {
        val current = selectedSchedule
        // The remembered click action is rebuilt only when onScheduleSelected changes, so a new
        // state instance alone does not replace it.
        DropdownMenuItem(
            text = { ScheduleMenuLabel(current, 0)(currentComposer, 0) },
            onClick = remember(onScheduleSelected) { ScheduleMenuAction(onScheduleSelected, state, 0) },
            leadingIcon = { ScheduleMenuLabel(current, 1)(currentComposer, 0) }
        )
        // Separador visual antes de la lista de horarios
        if (this.schedules.isNotEmpty())
            HorizontalDivider()

        for (schedule in this.schedules) {
            // A null selectedSchedule marks no entry, and schedules that share an id are all
            // marked.
            val isSelected = schedule.id == current?.id
            DropdownMenuItem(
                text = { ScheduleItemContent(schedule, isSelected, 0)(currentComposer, 0) },
                onClick = remember(onScheduleSelected, schedule) {
                    ScheduleSelectAction(onScheduleSelected, schedule, state, 0)
                },
                leadingIcon = { ScheduleActionContent(0, isSelected)(currentComposer, 0) }
            )
        }

    } else {
        p1.skipToGroupEnd()
    }
}
1 -> { p0 as ColumnScope
p1 as Composer
val p3 = p2 as Int
if (p3 and 0b10001 != 0b10000 || !p1.skipping) {
    // The empty-list entry is disabled, so its ModelAction(5) handler is not reached by a click.
    if (schedules.isEmpty()) {
        DropdownMenuItem(
            text = { ScheduleMenuSlots.emptyText(currentComposer, 0) },
            onClick = remember { ModelAction(5) },
            enabled = false
        )
    } else {
        for (schedule in schedules) {
            val isSelected = schedule.id == selectedSchedule?.id
            // The semantics block is remembered per isSelected, so it is recreated only when this
            // entry's selection flips.
            val semanticsBlock = remember(isSelected) { SelectionSemantics(7, isSelected) }
            // Kind 2 for the text and kind 10 for the icon land in the default branches of
            // ScheduleItemContent and ScheduleActionContent.
            DropdownMenuItem(
                text = { ScheduleItemContent(schedule, isSelected, 2)(currentComposer, 0) },
                onClick = remember(onScheduleSelected, schedule) {
                    ScheduleSelectAction(onScheduleSelected, schedule, state, 3)
                },
                modifier = Modifier.semantics(mergeDescendants = false, properties = semanticsBlock),
                leadingIcon = { ScheduleActionContent(10, isSelected)(currentComposer, 0) }
            )
        }
    }
} else p1.skipToGroupEnd()
}
}
}
}
