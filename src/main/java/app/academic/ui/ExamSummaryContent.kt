/*
 * Draws one exam as a horizontal card row: a colored accent bar, a text column with the exam type,
 * title and subject, and a trailing area. The caller picks the trailing area with showsAction. It
 * is either a 48 dp icon button wired to onAction, or the exam date under a schedule icon followed
 * by a trailing icon. Every accent-tinted part uses the single accentColor argument, and nothing
 * here holds state, so the row is rebuilt purely from its arguments.
 */
package app.academic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.academic.components.dateOrNull
import app.exams.ui.ColorTokens
import app.exams.ui.ElevationTokens
import app.ui.icons.DateIcons
import app.ui.vectors.TrailingIcons
import com.belmelix.model.AcademicExam
import java.util.Locale

/**
 * showsAction is the only switch between the two trailing layouts, and onAction is never invoked
 * when it is false.
 */
@Composable
internal fun ExamSummaryContent(
    accentColor: Color,
    showsAction: Boolean,
    onAction: () -> Unit,
    exam: AcademicExam,
) {
    Row(
        modifier = Modifier.padding(ElevationTokens.cardPadding),
        horizontalArrangement = Arrangement.spacedBy(ElevationTokens.contentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Accent bar tinted with the exam color
        Box(
            modifier = Modifier
                .width(ElevationTokens.accentBarWidth)
                .height(ElevationTokens.accentBarHeight)
                .background(accentColor, ElevationTokens.accentBarShape),
        )
        // weight(1f) gives the text column all the width left over by the bar and the trailing
        // area, so long text ellipsizes instead of pushing the trailing content off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Uppercasing with a fixed es-MX locale gives the same result on every device instead
            // of following the default locale's case rules.
            Text(
                text = exam.type.displayName.uppercase(Locale.forLanguageTag("es-MX")),
                color = accentColor,
                fontSize = ElevationTokens.typeFontSize,
                fontWeight = FontWeight.SemiBold,
                lineHeight = ElevationTokens.typeLineHeight,
                maxLines = 1,
            )
            // The title may wrap to two lines before it is ellipsized, while the type and subject
            // are held to one line.
            Text(
                text = exam.title,
                color = ColorTokens.titleColor,
                fontSize = ElevationTokens.titleFontSize,
                fontWeight = FontWeight.SemiBold,
                lineHeight = ElevationTokens.titleLineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = exam.subject,
                color = ColorTokens.subjectColor,
                fontSize = ElevationTokens.subjectFontSize,
                fontWeight = FontWeight.Medium,
                lineHeight = ElevationTokens.subjectLineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (showsAction) {
            // The fixed 48 dp box matches the Material minimum touch target, and the icon itself
            // comes from ExamSummaryDefaults.
            IconButton(
                onClick = onAction,
                modifier = Modifier.size(48.dp),
                content = ExamSummaryDefaults.actionButtonContent,
            )
        } else {
            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                Icon(
                    imageVector = DateIcons.scheduleIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = accentColor,
                )
                Text(
                    // Day of month plus the short Spanish month name without its trailing dot
                    text = exam.dateOrNull()?.let {
                        // When dateOrNull yields a date, a short month name such as "mar." keeps
                        // only the text before its first dot and gets a capital first letter, so
                        // the 5th of that month shows as "5 Mar". A name with no dot is kept
                        // whole. When dateOrNull yields null, the raw scheduledAt string is shown
                        // unchanged.
                        buildString {
                            append(it.dayOfMonth)
                            append(" ")
                            append(
                                it.month.getDisplayName(java.time.format.TextStyle.SHORT, Locale.forLanguageTag("es-MX"))
                                    .substringBefore('.')
                                    .replaceFirstChar { c -> c.titlecase(Locale.forLanguageTag("es-MX")) },
                            )
                        }
                    } ?: exam.scheduledAt,
                    color = ColorTokens.titleColor,
                    fontSize = ElevationTokens.dateFontSize,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = ElevationTokens.dateLineHeight,
                    maxLines = 1,
                )
            }
            // This trailing icon is drawn only in the date layout, after the date column.
            Icon(
                imageVector = TrailingIcons.trailingIcon(),
                contentDescription = null,
                modifier = Modifier.width(14.dp),
                tint = Color(ColorTokens.iconColor),
            )
        }
    }
}
