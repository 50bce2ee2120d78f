/*
 * Composes a summary column with task and exam counts and, only when an upcoming exam is supplied,
 * a divided block with that exam's title and time. The caller decides which exam is next; nothing
 * here picks or sorts exams.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.SummaryDivider
import app.components.SummaryStat
import app.theme.AccentText
import app.theme.PrimaryText
import app.theme.SecondaryText
import com.belmelix.model.AcademicExam

@Composable
fun ExamsSectionContent(
    taskCount: Int,
    examCount: Int,
    nextExam: AcademicExam?
) {
    Column {
        SummaryStat("Tareas", taskCount)
        SummaryDivider()
        SummaryStat("Exámenes", examCount)
        nextExam?.let {
            SummaryDivider()
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 11.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                Text("Próximo examen", color = AccentText, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                Text(it.title, color = PrimaryText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
                // A value shaped as date, 'T', hour, ':', minutes becomes date, space, hour, so
                // the minutes are dropped; with no ':' the whole string is kept, and a blank
                // result falls back to the raw scheduledAt.
                Text(
                    it.scheduledAt.replace('T', ' ').substringBefore(':').ifBlank { it.scheduledAt },
                    color = SecondaryText,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
            }
        }
    }
}
