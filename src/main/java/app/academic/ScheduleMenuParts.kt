package app.academic

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import com.belmelix.model.Schedule

/**
 * The schedule menu's entry for no schedule, "General": kind 0 its name, bold while it is the
 * choice, as ScheduleItemContent's kind 0 draws a schedule's; kind 1 its mark (ScheduleActionContent's kind 0).
 */
class ScheduleMenuLabel(val current: Schedule?, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        if (kind == 1) ScheduleActionContent(0, current == null)(composer, changed)
        else (name as ComposableLambda).invoke(composer as Composer, 0) as Unit

    private val name: @Composable () -> Unit = { Text("General", fontWeight = if (current == null) r3.k_2.f else r3.k_2.c) }
}

/** Choosing the menu's "General": no schedule, and the menu closes. */
class ScheduleMenuAction(val onScheduleSelected: (Schedule?) -> Unit, val expanded: MutableState<in Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        onScheduleSelected(null)
        expanded.value = false
    }
}

/** Choosing a schedule of a menu: it is picked, and the menu closes. */
class ScheduleSelectAction(val onPick: (Schedule) -> Unit, val schedule: Schedule, val expanded: MutableState<in Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        onPick(schedule)
        expanded.value = false
    }
}
