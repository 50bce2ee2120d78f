/*
 * Each composable draws only from the AcademicTask or Color it is handed and keeps no state, so
 * the caller decides how the bar, title block and due lines sit together. Text colours come from
 * ColorTokens, except the subject line and the bar, which take the caller's colour. The due date
 * line always renders whatever taskDueText returns, while the time line appears only when the task
 * has a dueDateTime.
 */
package tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.academic.ui.taskDueText
import app.exams.ui.ColorTokens
import com.belmelix.model.AcademicTask
import java.time.format.DateTimeFormatter
import theme.TaskDimens

// The pieces of the compact task card (TaskItem): the subject's colour bar, the title and the due
// date and time lines.

@Composable
fun TaskColorIndicator(color: Color) {
    // An empty Box whose size and rounded background alone draw the bar: 4 dp wide (TaskDimens),
    // 36 dp tall, 3 dp corners.
    Box(
        Modifier
            .width(TaskDimens.colorIndicatorWidth)
            .height(36.dp)
            .background(color, RoundedCornerShape(3.dp))
    )
}

/** The title with its subject under it; a completed task's title is struck through. */
@Composable
fun TaskTitle(task: AcademicTask, isCompleted: Boolean, color: Color, modifier: Modifier) {
    androidx.compose.foundation.layout.Column(modifier) {
        // A completed task is both dimmed to the secondary text colour and struck through; past
        // two lines the title ends in an ellipsis.
        Text(
            task.title,
            color = if (isCompleted) ColorTokens.textSecondary else ColorTokens.textPrimary,
            fontWeight = FontWeight.SemiBold,
            textDecoration = if (isCompleted) TextDecoration.LineThrough else null,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Text(task.subject, color = color, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
fun TaskDueDate(task: AcademicTask) {
    Text(taskDueText(task), color = ColorTokens.textSecondary, fontSize = 13.sp, maxLines = 1)
}

@Composable
fun TaskDueTime(task: AcademicTask) {
    // With no dueDateTime the composable returns before emitting anything, so it takes no space in
    // the caller's layout.
    val due = task.dueDateTime ?: return
    // HH:mm is 24-hour and zero-padded: a due time of 9:05 in the evening prints as 21:05.
    Text(due.format(DateTimeFormatter.ofPattern("HH:mm")), color = ColorTokens.textSecondary, fontSize = 13.sp, maxLines = 1)
}
