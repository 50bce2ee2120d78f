/*
 * Draws one of two schedule sections, chosen by kind, and reads its three untyped arguments by
 * casting them to what that kind expects; an argument of the wrong type makes the cast fail. Kind
 * 1 draws the "Horario" title over a row built from the days, the schedule and the selected-day
 * state. Kind 2 draws the suggested designs, opened through a click handler built from the
 * schedule, the layout callback and the subject styles.
 */
package app.exams.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.schedule.ui.SectionTitle
import app.schedule.ui.SuggestedDesigns
import app.ui.actions.ClickHandler
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleRowContent
import androidx.compose.runtime.Composable

/**
 * ScheduleContentLambda's kinds 1 and 2 (the schedule row and the suggested designs), moved out
 * of its when until the schedule screen's parts they call build; they
 * go back into ScheduleContentLambda's when then.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun scheduleContentParkedKinds(first: Any?, second: Any?, third: Any?, kind: Int) {
        // Any kind other than 1 or 2 draws nothing.
        when (kind) {
            1 -> {
                val days = first as List<*>
                val schedule = second as Schedule
                val selectedDay = third as MutableState<*>
                SectionTitle("Horario")
                Spacer(Modifier.height(10.dp))
                // Keyed on all three inputs, so the row content is rebuilt only when one of them
                // changes.
                val content = remember(days, schedule, selectedDay) {
                    ScheduleRowContent(days, schedule, selectedDay)
                }
                // With scrolling off, the row shows only what fits its width.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemGap),
                    userScrollEnabled = false,
                    content = content,
                )
            }

            2 -> {
                val schedule = first as Schedule
                val onApplyLayout = second as (Any?) -> Unit
                val subjectStyles = third as Map<*, *>
                SectionTitle("Dise\u00f1os sugeridos")
                Spacer(Modifier.height(10.dp))
                // The handler is recreated only when the schedule, the callback or the styles
                // change.
                val onOpen = remember(schedule, onApplyLayout, subjectStyles) {
                    ClickHandler(schedule, onApplyLayout, subjectStyles, 4)
                }
                SuggestedDesigns(onOpen)
            }

        }
}
