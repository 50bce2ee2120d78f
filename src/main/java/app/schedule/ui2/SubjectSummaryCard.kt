/*
 * Renders one subject's summary card. It shows a colour dot, the label, the distinct days and time
 * ranges of the subject's classes, the first teacher name found, and a chip with the class count.
 * Below these sits a pill-shaped button that calls onClick. Every line is derived from
 * summary.classes on each composition. An empty class list gives blank day and time lines, no
 * teacher line and a count of 0.
 */
package app.schedule.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ChipBackground
import app.ui.theme.SummaryCardPadding
import app.ui.theme.SummaryDotSize
import app.ui.theme.TextSecondary
import app.ui.theme.TextTertiary

@Composable
internal fun SubjectSummaryCard(
    summary: SubjectSummary,
    color: Color,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SummaryCardPadding)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Subject colour dot
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .size(SummaryDotSize)
                    .clip(RoundedCornerShape(999.dp))
                    .background(color)
            )

            Spacer(Modifier.width(10.dp))

            // weight(1f) gives this column the width left after the dot, the spacer and the count
            // chip. A long label wraps to at most three lines and then ends in an ellipsis instead
            // of pushing the chip off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = summary.label,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )

                Spacer(Modifier.height(5.dp))

                // distinct keeps the first-seen order, so classes on days A, B, A give "A · B".
                val classDays = summary.classes
                    .map { it.day.shortName }
                    .distinct()
                    .joinToString(" · ")

                Text(
                    text = classDays,
                    color = TextSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )

                // Shows one range per class, in list order, without removing duplicates, using the
                // string form of each start and end. Two classes 09:00–10:30 and 11:00–12:00
                // render as "09:00–10:30, 11:00–12:00".
                Text(
                    text = summary.classes.joinToString(", ") { "${it.start}–${it.end}" },
                    color = TextTertiary,
                    fontSize = 12.sp
                )

                // mapNotNull skips classes whose teacherName is null, so the first non-null name
                // is shown even when earlier classes have none. Any other teachers are not shown.
                val teacher =
                    summary.classes
                        .mapNotNull { it.teacherName }
                        .firstOrNull()

                if (teacher != null) {
                    Text(
                        text = teacher,
                        color = TextSecondary,
                        fontSize = 12.sp
                    )
                }
            }

            Surface(
                shape = RoundedCornerShape(999.dp),
                color = ChipBackground
            ) {
                // Counts every class, repeats on the same day included, so it can exceed the
                // number of days listed above.
                Text(
                    text = summary.classes.size.toString(),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
                )
            }
        }

        Spacer(Modifier.height(10.dp))

        // heightIn gives the button a minimum touch height of 44dp. The Icon has a null
        // description, so the semantics block gives the clickable Surface the subject label to
        // announce.
        Surface(
            modifier = Modifier
                .heightIn(min = 44.dp)
                .clickable(onClick = onClick)
                .semantics { contentDescription = summary.label },
            shape = RoundedCornerShape(999.dp),
            color = ChipBackground
        ) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null
            )
        }
    }
}
