/*
 * Provides an exam's parsed date, or null, and a small tinted badge for a topic's study status.
 * dateOrNull leaves all parsing to AppHelpers.parseExamDateTime. The badge picks one color per
 * status and uses it for both text and background.
 */
package app.academic.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.AppHelpers
import app.exams.ui.ColorTokens
import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamTopicStatus
import java.time.LocalDateTime

/** The exam's date and time, or null when scheduledAt does not parse (AppHelpers.parseExamDateTime). */
fun AcademicExam.dateOrNull(): LocalDateTime? = AppHelpers.parseExamDateTime(this)

/** A topic's study status as a small tinted label. */
@Composable
fun TopicStatusBadge(status: ExamTopicStatus) {
    // There is no else branch, so adding an ExamTopicStatus value stops this from compiling until
    // the new value gets a color.
    val color = when (status) {
        ExamTopicStatus.NOT_STUDIED -> ColorTokens.TextSecondary
        ExamTopicStatus.IN_PROGRESS -> ColorTokens.Warning
        ExamTopicStatus.NEEDS_REVIEW -> ColorTokens.Danger
        ExamTopicStatus.MASTERED -> ColorTokens.completed
    }
    // The background is the text color at 14% alpha, so each status tints its own label.
    // RoundedCornerShape(50) rounds the ends fully into a pill, and maxLines 1 keeps the label on
    // one line.
    Text(
        status.displayName,
        Modifier.background(color.copy(alpha = 0.14f), RoundedCornerShape(50)).padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
    )
}
