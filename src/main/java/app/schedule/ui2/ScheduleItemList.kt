/*
 * Renders one selectable pill for a lazy-list index, looking the schedule up by that index. A
 * schedule counts as selected when its id matches selectedSchedule's id, and a click writes the
 * tapped schedule into selectionState. The highlight follows selectedSchedule, not selectionState,
 * so it moves only when a new instance is built with the updated value.
 */
package app.schedule.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belmelix.model.Schedule

class ScheduleItemList(
    private val schedules: List<Schedule>,
    private val selectedSchedule: Schedule?,
    private val selectionState: MutableState<Schedule?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index has to be within the bounds of schedules, or this throws.
        val schedule = schedules[index]
        val isSelected = schedule.id == selectedSchedule?.id
        val containerColor = if (isSelected) ColorTokens.primaryColor else ColorTokens.backgroundColor
        val contentColor = if (isSelected) Color.White else ColorTokens.primaryColor
        val border = if (!isSelected) BorderStroke(1.dp, ColorTokens.outlineColor) else null
        // The semantics object is remembered for each selection and schedule pair, so it is
        // rebuilt only when either one changes. Only unselected chips get an outline border.
        val semanticsProperties = remember(isSelected, schedule) { ScheduleSemantics(isSelected, schedule) }
        Surface(
            onClick = { selectionState.value = schedule },
            modifier = Modifier.semantics(mergeDescendants = false, properties = semanticsProperties),
            shape = CircleShape,
            color = containerColor,
            contentColor = contentColor,
            border = border
        ) {
            ScheduleChipLabel(isSelected, schedule)
        }
    }
}
