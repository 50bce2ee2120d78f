/*
 * Draws the class occurrences as a vertical column with one row per occurrence and a divider
 * between neighbouring rows. Each row gets the shared delay and a click callback bound to that
 * row's own occurrence.
 */
package app.academic.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belmelix.model.ClassOccurrence
import app.exams.ui.ColorTokens
import app.exams.ui.ComponentTokens

@Composable
fun ClassOccurrenceList(
    occurrences: List<ClassOccurrence>,
    delayMillis: Long,
    onOccurrenceClick: (ClassOccurrence) -> Unit
) {
    Column {
        occurrences.forEachIndexed { index, occurrence ->
            bd.c0_2.w(
                occurrence,
                delayMillis,
                { onOccurrenceClick(occurrence) }
            )

            // Dividers go only between rows. Three occurrences put one after index 0 and one after
            // index 1, so two in all. An empty list or a single occurrence draws none.
            if (index < occurrences.size - 1) {
                // The start inset is the leading width plus the horizontal padding plus 12dp, so
                // the line begins right of the leading column. The end inset matches the card's
                // horizontal padding.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        start = ComponentTokens.leadingWidth + ComponentTokens.horizontalPadding + 12.dp,
                        end = ComponentTokens.horizontalPadding
                    ),
                    color = ColorTokens.backgroundColor
                )
            }
        }
    }
}
