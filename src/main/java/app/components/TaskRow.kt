package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmelix.model.AcademicTask
import java.time.LocalDateTime
import java.time.Clock
import java.time.format.DateTimeFormatter
import java.util.Locale
import theme.AppColors

/**
 * A task's title, then its subject and when it is due as the [clock] sees it: overdue ("Vencida"),
 * today (with its time, when it has one) or its date.
 */
@Composable
fun TaskRow(task: AcademicTask, clock: Clock) {
    val now = LocalDateTime.now(clock)
    val due = task.dueDateTime
    val locale = Locale.forLanguageTag("es-MX")
    // A task without a time is overdue only once its day is over.
    val overdue = due != null && if (task.includesTime) due.isBefore(now) else due.toLocalDate().isBefore(now.toLocalDate())
    val dueText = when {
        due == null -> task.dueAt
        overdue -> "Vencida"
        due.toLocalDate() == now.toLocalDate() ->
            if (task.includesTime) "Hoy, ${due.format(DateTimeFormatter.ofPattern("h:mm a", locale))}" else "Hoy"
        else -> due.format(DateTimeFormatter.ofPattern("d 'de' MMMM", locale))
    }
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(task.title, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(
            "${task.subject} · $dueText",
            color = if (overdue) AppColors.danger else AppColors.textSecondary,
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
