/*
 * Draws a summary row for a class: a coloured pill-shaped bar, then a title and a line showing the
 * day and the time range. It reads five MutableState values during composition, so a write to any
 * of them elsewhere recomposes this header and keeps the summary in step with whatever edits them.
 * It only reads these states and never writes them.
 */
package app.schedule.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmelix.model.AcademicDay

class ScheduleHeader(
    private val accentColor: Color,
    private val isBreak: MutableState<Boolean>,
    private val subjectName: MutableState<String>,
    private val days: MutableState<Set<AcademicDay>>,
    private val startTimeState: MutableState<String>,
    private val endTimeState: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The bar is at least 62 dp tall, and its 999 dp corner radius is far more than half its 6
        // dp width, so both ends are drawn fully rounded.
        Row(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
            // Coloured accent bar beside the class summary
            Box(
                modifier = Modifier.width(6.dp).heightIn(min = 62.dp)
                    .background(accentColor, RoundedCornerShape(999.dp))
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                // A break overrides the subject name, and a blank or whitespace-only name falls
                // back to a placeholder title.
                val title: String = if (isBreak.value) "Receso" else subjectName.value.ifBlank { "Materia" }
                Text(
                    title,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Only the first day in the set's iteration order is shown, and an empty set shows
                // a placeholder instead.
                val dayName: String = days.value.firstOrNull()?.displayName ?: "Día"
                Text(
                    dayName + " · " + startTimeState.value + "–" + endTimeState.value,
                    color = ColorTokens.secondaryColor,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
