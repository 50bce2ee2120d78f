/*
 * Draws schedule list content chosen by variant. Variant 0 passes the schedules, the current
 * schedule and a StateValueChange over both states to ScheduleOverview. Any other variant draws a
 * row with a ScheduleSelector and a clickable surface. In that row a StateSetter bound to
 * nameState handles the selection. The surface's click runs a StateAction bound to topicsState,
 * and topicsState must hold a Boolean that sets the surface color.
 */
package app.academic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.academic.ui.StateAction
import app.academic.ui.StateSetter
import app.common.ScheduleSelector
import app.components.ScheduleOverview
import app.forms.FormSectionContent
import app.exams.ui.ColorTokens
import com.belmelix.model.Schedule

/**
 * List item content for the schedule screen; [variant] selects which item is drawn.
 */
class ScheduleItemsContent(
    private val items: List<Schedule>,
    private val schedule: Schedule?,
    private val nameState: MutableState<Any?>,
    private val topicsState: MutableState<Any?>,
    private val variant: Int,
) {
    @Composable
    fun Content() {
        when (variant) {
            0 -> {
                // Keying on both states keeps the same callback across recompositions as long as
                // the state objects stay the same.
                val onSelect = remember(nameState, topicsState) { StateValueChange(nameState, topicsState, 0) }
                ScheduleOverview(items, schedule, onSelect)
            }

            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no current schedule the selector gets a null id.
                    val selectedId = schedule?.id
                    val onSelect = remember(nameState) { StateSetter(4, nameState) }
                    ScheduleSelector(items, selectedId, onSelect)
                    val onToggle = remember(topicsState) { StateAction(8, topicsState) }
                    // The toggle is highlighted while its state is on
                    val color = if (topicsState.value as Boolean) ColorTokens.TextPrimary else ColorTokens.SurfaceAlt
                    Surface(
                        modifier = Modifier.heightIn(min = 48.dp).clickable(onClick = onToggle),
                        shape = MaterialTheme.shapes.large,
                        color = color,
                    ) {
                        // The surface content is drawn from the same topicsState that decides its
                        // color.
                        FormSectionContent(13, topicsState).Content()
                    }
                }
            }
        }
    }
}
