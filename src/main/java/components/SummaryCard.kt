/*
 * Two cards built on SectionCard. One is a compact summary card with an icon badge, a label, a
 * value and a detail line. The other is a full-width notices card that passes the exam, the
 * invitation and both click handlers on to EmptyStatusSheet. Either exam or invitation may be
 * null; what is shown then is up to EmptyStatusSheet.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.EmptyStatusSheet
import app.exams.ui.IconBadge
import app.exams.ui.SectionCard
import com.belmelix.model.AcademicExam
import com.belmelix.model.GroupInvitation
import theme.AppColors

/** A small card: icon, a capitalised label, the value and one line of detail under it. */
@Composable
fun SummaryCard(icon: ImageVector, label: String, value: String, detail: String, modifier: Modifier) {
    SectionCard(modifier) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The 34 dp badge has no content description; the label below it says what the card
            // shows.
            IconBadge(icon, null, 34.dp)
            Text(label, color = AppColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
            // The value and the detail are each kept to one line and end in an ellipsis when too
            // long, so cards keep one height.
            Text(value, color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(detail, color = AppColors.textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** Today's notices, the next exam and a pending group invitation, in a section card. */
@Composable
fun TodayNotices(exam: AcademicExam?, invitation: GroupInvitation?, onExamClick: () -> Unit, onInvitationClick: () -> Unit) =
    SectionCard(Modifier.fillMaxWidth()) { EmptyStatusSheet(exam, invitation, onExamClick, onInvitationClick) }
