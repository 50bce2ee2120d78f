/*
 * Renders a set of academic days as pill-shaped chips, with kind choosing how much of the layout
 * to draw. Any kind other than 0 or 1 wraps a kind 1 instance in TemplateDraftCard. Kind 1 draws
 * the "Días activos" heading, then a FlowRow whose content is a kind 0 instance. Kind 0 emits one
 * chip per day, so every level passes the same days set down the chain of card, heading and flow,
 * then chips.
 */
package app.schedule.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import a2.d_2.c as rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.exams.ui.DialogSizes
import com.belmelix.model.AcademicDay

class DayChipsContent(
    val days: Set<AcademicDay>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                // The body is skipped only when the changed flags have bit 0x10 set and bit 0x01
                // clear and the composer allows skipping; otherwise the chips are emitted again.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Sorting with ScheduleComparator(7) fixes the chip order instead of relying
                    // on the set's iteration order; an empty set emits no chips.
                    for (day in days
                        .sortedWith(ScheduleComparator(7))) {
                        // A 999.dp corner radius is larger than half of any chip's height, so both
                        // ends of each chip come out fully rounded.
                        Text(
                            day.displayName,
                            Modifier.background(ColorTokens.accentContainer, RoundedCornerShape(999.dp))
                                .padding(DialogSizes.chipPaddingHorizontal, DialogSizes.chipPaddingVertical),
                            ColorTokens.onAccentContainer,
                            12.sp,
                            FontWeight.SemiBold, 0L, null, null,
                            15.sp, 0, false, 0,
                            0, null, composer, 0x30C00, 6, 0x1FBD0,
                        )
                    }
                }
            }
            1 -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        "Días activos", null, 0L, 0L,
                        FontWeight.SemiBold, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0x30006, 0,
                        0x1FFDE,
                    )
                    // Both arrangements use 8.dp, so chips are 8.dp apart within a line and
                    // between wrapped lines; the content lambda is a kind 0 instance over the same
                    // days.
                    FlowRow(null, Arrangement.spacedBy(8.dp),
                        Arrangement.spacedBy(8.dp), 0, 0, null,
                        rememberComposableLambda(414356918, DayChipsContent(days, 0), composer),
                        composer, 0x1801B0,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card's content is a kind 1 instance, so the card holds the heading
                    // together with the wrapped chips.
                    TemplateDraftCard(rememberComposableLambda(-891460591,
                        DayChipsContent(days, 1),
                        composer), composer, 6)
                }
            }
        }
        return Unit
    }
}
