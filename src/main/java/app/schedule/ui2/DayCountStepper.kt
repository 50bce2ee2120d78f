/*
 * Builds a composable lambda that shows a day-count stepper, either bare for mode 0 or wrapped in
 * a form section for any other mode. The count is not stored here: each button reports the
 * proposed value through onDaysChanged, and the caller must pass the updated count back in.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.FormDimens

// Mode 0 renders the stepper row; any other mode wraps that row in its form section.
fun DayCountStepper(dayCount: Int, mode: Int, onDaysChanged: (Int) -> Unit): @Composable Any.() -> Unit = {
        when (mode) {
            0 -> {
                Row(Modifier.fillMaxWidth().heightIn(min = FormDimens.ControlMinHeight), verticalAlignment = Alignment.CenterVertically) {
                    Text("$dayCount ${if (dayCount == 1) "día" else "días"}", Modifier.weight(1f), fontWeight = FontWeight.Medium)
                    // Disabling each button at its bound keeps reported values within 1 to 5 when
                    // the count starts inside that range.
                    IconButton(onClick = { onDaysChanged(dayCount - 1) }, enabled = dayCount > 1) {
                        Text("\u2212")
                    }
                    IconButton(onClick = { onDaysChanged(dayCount + 1) }, enabled = dayCount < 5) {
                        Text("+")
                    }
                }
            }
            else -> {
                // Calls itself with mode 0 to get the bare row as the section's content.
                TemplateFormSection("Cantidad de días", DayCountStepper(dayCount, 0, onDaysChanged))
            }
        }
}
