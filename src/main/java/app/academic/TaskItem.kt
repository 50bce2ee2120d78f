/*
 * Lays out one task's content inside a BoxWithConstraints, choosing one of two arrangements from
 * the available width and the font scale. Both arrangements show the same pieces from the tasks
 * package: colour indicator, title, due date and, when the task includes a time, due time. Only
 * placement and spacing differ. A narrow layout stacks them in a full-width column, and a wide one
 * puts them in a single row.
 */
package app.academic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.belmelix.model.AcademicTask
import tasks.TaskColorIndicator
import tasks.TaskDueDate
import tasks.TaskDueTime
import tasks.TaskTitle
import theme.TaskDimens

class TaskItem(
    private val color: Color,
    private val task: AcademicTask,
    private val isCompleted: Boolean
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(container: BoxWithConstraintsScope) {
        // Narrow widths and large font scales stack the date details below the title.
        val compact = container.maxWidth < 360.dp || LocalDensity.current.fontScale >= 1.5f
        if (compact) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(7.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // This 12.dp spacing must match the 12.dp added to the details' start padding
                // below, or the details stop lining up with the title.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TaskColorIndicator(color)
                    // weight(1f) gives the title whatever width the indicator leaves, so a long
                    // title wraps within the row.
                    TaskTitle(task, isCompleted, color, Modifier.weight(1f))
                }
                // Indented so the details line up with the title.
                Column(
                    modifier = Modifier.padding(start = TaskDimens.colorIndicatorWidth + 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    TaskDueDate(task)
                    // A task without a time shows only its due date.
                    if (task.includesTime) {
                        TaskDueTime(task)
                    }
                }
            }
        } else {
            // In the wide layout everything shares one vertically centred row, with the dates in a
            // column aligned to its end.
            Row(
                modifier = Modifier.padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TaskColorIndicator(color)
                TaskTitle(task, isCompleted, color, Modifier.weight(1f))
                // This column has no weight, so the Row measures it before the title. The dates
                // keep their natural width, and the weighted title gets what remains.
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    TaskDueDate(task)
                    if (task.includesTime) {
                        TaskDueTime(task)
                    }
                }
            }
        }
    }
}
