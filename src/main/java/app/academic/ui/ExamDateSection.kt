/*
 * Builds the date part of an exam form in Compose. An outer instance opens a form section titled
 * "Fecha" and, inside it, runs a variant-0 copy that draws the fields. Both instances share the
 * caller's examDate and showTime states, so the pickers and the switch work on values the caller
 * also reads.
 */
package app.academic.ui

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.academic.data.ExamRepository
import app.schedule.ui2.PickerDialogAction
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Variant 0 renders the date and optional time pickers inside the form section;
 * any other variant renders the list item that hosts that section.
 */
class ExamDateSection(
    private val context: Context,
    private val examDate: MutableState<LocalDateTime>,
    private val showTime: MutableState<Boolean>,
    private val variant: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
        DateContent()
            }
            else -> {
        ExamRepository.ExamFormSection("Fecha") {
            // The inner instance gets the same state objects, so edits made inside the section
            // reach the outer caller.
            ExamDateSection(context, examDate, showTime, 0)(this)
        }
            }
        }
    }

    @Composable
    private fun DateContent() {
        // The pattern prints the day without padding, an abbreviated Spanish month and a
        // four-digit year, so day 5 shows as 5, not 05.
        val dateLabel = examDate.value.toLocalDate().format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.forLanguageTag("es-MX")))
        ExamRepository.PickerField(
            "Entrega",
            dateLabel,
            remember(context, examDate) { PickerDialogAction(context, examDate, 4) }
        )
        // The time row and its divider appear only while showTime is true. Hiding them leaves the
        // time part already stored in examDate unchanged.
        if (showTime.value) {
            HorizontalDivider(color = ColorTokens.Divider.copy(alpha = 0.7F))
            ExamRepository.PickerField(
                "Hora",
                examDate.value.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm")),
                remember(context, examDate) { PickerDialogAction(context, examDate, 5) }
            )
        }
        HorizontalDivider(color = ColorTokens.Divider.copy(alpha = 0.7F))
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Usar hora", Modifier.weight(1.0F), fontSize = 16.sp)
            Switch(
                checked = showTime.value,
                onCheckedChange = remember(showTime) { { checked: Boolean -> showTime.value = checked } },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = ColorTokens.Surface,
                    checkedTrackColor = ColorTokens.Primary,
                    uncheckedThumbColor = ColorTokens.Surface,
                    uncheckedTrackColor = ColorTokens.Neutral,
                    uncheckedBorderColor = ColorTokens.Neutral
                )
            )
        }
    }
}
