/*
 * Renders a list of school days, each with a checkbox, or wraps that list in a titled form
 * section, depending on kind. The argument passed to invoke is ignored. The caller owns the
 * selection: each row reads whether its day is checked from selectedDays and reports a tap through
 * onToggle without changing anything itself. The section branch builds a kind-0 instance with the
 * same set and callback.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.schedule.theme.accentColor
import app.schedule.theme.dividerColor
import app.schedule.theme.mutedColor
import app.schedule.theme.rowHorizontalPadding
import com.belmelix.model.AcademicDay
import androidx.compose.ui.graphics.Color

// kind 0 draws the day rows inside the section, any other kind draws the section itself.
class DaySelectorContent(
    private val selectedDays: Set<AcademicDay>,
    private val onToggle: (AcademicDay, Boolean) -> Unit,
    private val kind: Int
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) { when (this.kind) {
        0 -> {
        // Rows follow the declaration order of AcademicDay.entries, and index is used only to
        // decide where dividers go.
        AcademicDay.entries.forEachIndexed { index, day ->
            Row(
                Modifier.fillMaxWidth().padding(horizontal = rowHorizontalPadding),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
            ) {
                Text(day.displayName, Modifier.weight(1f), fontWeight = r3.k_2.d)
                // Whether a box is checked is recomputed from membership in selectedDays on each
                // composition, so it changes only after the caller updates the set in response to
                // onToggle(day, newValue).
                Checkbox(
                    day in selectedDays,
                    { onToggle(day, it) },
                    Modifier.semantics { contentDescription = day.displayName },
                    colors = CheckboxDefaults.colors(
                        Color.White,
                        accentColor,
                        accentColor,
                        Color.White,
                        mutedColor.copy(alpha = 0.52f),
                        mutedColor
                    )
                )
            }
            // Dividers go between rows but not after the last one, so N days produce N−1 dividers.
            if (index != AcademicDay.entries.lastIndex) HorizontalDivider(color = dividerColor.copy(alpha = 0.72f))
        }
}
        else -> {
    // Passing kind 0 to the inner instance makes it draw the rows instead of nesting another
    // section.
    TemplateFormSection("Elige los días", DaySelectorContent(selectedDays, onToggle, 0))
}
    }
    }
}
