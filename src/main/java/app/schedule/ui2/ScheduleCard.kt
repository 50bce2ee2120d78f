/*
 * Draws one schedule as a card row: a badge tinted by highlighted, the name and a count of
 * non-break classes, then action buttons chosen by the schedule's kind. Institutional schedules
 * get a single duplicate action, while other schedules get a share or unshare toggle plus an edit
 * action. The card holds no state and forwards every click to the callbacks passed in. Sharing
 * status is read from sharedGroupId on each composition.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.exams.ui.ColorTokens
import app.exams.ui.TimetableSizes
import app.schedule.common.ScheduleBadgeIcon
import com.belmelix.model.Schedule

class ScheduleCard(private val highlighted: Boolean, private val schedule: Schedule, private val onDuplicate: () -> Unit, private val isOwner: Boolean, private val canManage: Boolean, private val onUnshare: () -> Unit, private val onShare: () -> Unit, private val onEditAction: () -> Unit) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Vertical centering keeps the badge, text and buttons aligned however tall the two text
        // lines render.
        Row(modifier = Modifier.fillMaxWidth().padding(TimetableSizes.cardPadding), verticalAlignment = Alignment.CenterVertically) {
            Surface(
                modifier = Modifier.size(TimetableSizes.badgeSize),
                shape = TimetableSizes.badgeShape,
                color = if (highlighted) ColorTokens.accent else ColorTokens.surfaceVariant,
                contentColor = if (highlighted) ColorTokens.onAccent else ColorTokens.secondary
            ) {
                ScheduleBadgeIcon(2, highlighted)()
            }
            Spacer(Modifier.width(TimetableSizes.badgeSpacing))
            // weight(1f) makes the text column take the width the badge and buttons leave, so a
            // long name is cut with an ellipsis instead of pushing the buttons off the row.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(TimetableSizes.textSpacing)) {
                Text(text = schedule.name, color = ColorTokens.primary, fontSize = TimetableSizes.subtitleFont, fontWeight = r3.k_2.f, lineHeight = TimetableSizes.subtitleLineHeight, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // Breaks are not counted as classes
                val classCount = schedule.classes.count { !it.isBreak }
                Text(text = "$classCount clases guardadas", color = ColorTokens.secondary, fontSize = TimetableSizes.labelFontMedium, fontWeight = r3.k_2.e, lineHeight = TimetableSizes.labelLineHeight, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            // Institutional schedules offer no share or edit action, only copying into a personal
            // schedule.
            if (schedule.institutional) {
                ActionRow(bd.c0_2.T0(), "Duplicar como horario personal", ColorTokens.accent, ColorTokens.onAccent, onClick = onDuplicate)
            } else {
                // A non-null group id is the only test for shared, and it switches the icon,
                // label, colors and callback together.
                val shared = schedule.sharedGroupId != null
                ActionRow(
                    if (shared) jb.a0_2.v() else Icons.Filled.VisibilityOff,
                    if (shared) "Dejar de compartir ${schedule.name}" else "Compartir ${schedule.name}",
                    if (shared) ColorTokens.danger.copy(alpha = 0.12f) else ColorTokens.surfaceVariant,
                    if (shared) ColorTokens.danger else ColorTokens.secondary,
                    !isOwner || canManage,
                    if (shared) onUnshare else onShare
                )
                ActionRow(b0.p_2.Z(), "Editar ${schedule.name}", ColorTokens.accent, ColorTokens.onAccent, onClick = onEditAction)
            }
        }
    }
}
