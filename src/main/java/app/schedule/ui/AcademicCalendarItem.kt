/*
 * Renders one lazy-list item: a small section label above a full-width card that hosts the
 * vacation-mode settings. The class only holds state holders, a callback and one plain flag.
 * Calling it as a composable forwards all of them, in the same order, to a VacationSettingsContent
 * that is built and invoked inside the card. Because most inputs are MutableState holders rather
 * than values, the card and the owner of this item read and write the same state, while
 * vacationActive is a fixed snapshot.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.SecondaryTextColor
import theme.StatusIcon
import java.time.LocalDate

/** List item with the academic calendar header and the vacation mode card. */
class AcademicCalendarItem(
    val classesPaused: MutableState<Boolean>,
    val summaryPaused: MutableState<Boolean>,
    val kronTipsPaused: MutableState<Boolean>,
    val tasksPaused: MutableState<Boolean>,
    val vacationActive: Boolean,
    val returnDate: MutableState<LocalDate>,
    val onSave: (VacationSettings) -> Unit,
    val vacationStart: MutableState<Boolean>,
    val showDatePicker: MutableState<Boolean>,
    val showDeactivate: MutableState<Boolean>,
) {
    /**
     * A header above one card. Every state holder is passed unchanged, and in the same order, to
     * VacationSettingsContent.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) = Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The label is inset 8 dp from the column start, and the column's 6 dp spacing separates
        // it from the card.
        Text(
            text = "CALENDARIO ACAD\u00c9MICO",
            modifier = Modifier.padding(start = 8.dp),
            color = SecondaryTextColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The test tag lets UI tests find the card, and full width makes it span the list row.
        StatusIcon(modifier = Modifier.fillMaxWidth().testTag("vacation_mode_card")) {
            // The trailing () invokes the object right after constructing it, so a new
            // VacationSettingsContent is created on every recomposition of this item.
            VacationSettingsContent(
                classesPaused,
                summaryPaused,
                kronTipsPaused,
                tasksPaused,
                vacationActive,
                returnDate,
                onSave,
                vacationStart,
                showDatePicker,
                showDeactivate,
            )()
        }
    }
}
