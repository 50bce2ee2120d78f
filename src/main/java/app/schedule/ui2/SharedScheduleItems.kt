/*
 * Renders the shared-schedule card for one lazy-list index and adds bottom spacing after each
 * card. The click lambda captures the schedule at that index, so onClick receives the tapped item
 * rather than its position.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belmelix.model.SharedSchedule

class SharedScheduleItems(
    private val schedules: List<SharedSchedule>,
    private val compact: Boolean,
    private val onClick: (SharedSchedule) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val schedule = schedules[index]
        SharedScheduleCard(
            schedule = schedule,
            compact = compact,
            onClick = { onClick(schedule) },
            modifier = Modifier.padding(bottom = Dimens.itemSpacing)
        )
    }
}
