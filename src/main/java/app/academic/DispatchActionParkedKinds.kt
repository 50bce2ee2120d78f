/*
 * Draws one composable for a DispatchAction, chosen by its kind, from the three values it captured
 * (first, second, third) and from the single argument, which each branch casts to the Composer.
 * Each branch also passes one fixed number through updateChangedFlags, and that number differs by
 * kind.
 */
package app.academic

import s1.d_2.W as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.core.ClickableChip
import app.core.ScheduleFilterBar
import app.exams.ExamRepository
import app.icons.IconCache
import app.schedule.ui.infoItem
import app.schedule.ui2.ActionRow
import com.belmelix.model.Schedule
import java.time.Clock
import java.time.LocalDateTime
import androidx.compose.runtime.Composer

/**
 * DispatchAction's restart kinds 0 to 4 and 8 to 12 (the schedule filter bar, chips, info items,
 * action rows and the exam editor's lowered fields), moved out of its when until the composables
 * they call build; they go back into DispatchAction's when then.
 */
@Suppress("UNCHECKED_CAST")
internal fun DispatchAction.dispatchActionParkedKinds(firstArg: Any?) {
        // Kinds with no branch here, such as 5 to 7 or 13 and above, fall through the when and
        // draw nothing.
        when (this.kind) {
            0 -> {
                ScheduleFilterBar(this.first as List<*>, this.second as Schedule, this.third as (Any?) -> Unit, firstArg as Composer, updateChangedFlags(1))
            }
            1 -> {
                // The captured values do not follow parameter order here: the icon held in first
                // goes last, after the label and click handler.
                ClickableChip(updateChangedFlags(49), this.second as String, this.third as () -> Unit, this.first as ImageVector, firstArg as Composer)
            }
            2 -> {
                infoItem(this.first as ImageVector, this.second as String, this.third as String, firstArg as Composer, updateChangedFlags(433))
            }
            3 -> {
                ActionRow(this.first as String, this.second as () -> Unit, this.third as () -> Unit, firstArg as Composer, updateChangedFlags(7))
            }
            4 -> {
                IconCache.ActionBar(this.first as () -> Unit, this.second as () -> Unit, this.third as () -> Unit, firstArg as Composer, updateChangedFlags(1))
            }
            8 -> {
                // Third, the change callback, comes before second, the modifier. Kind 10 swaps
                // second and third in the same way.
                ExamRepository.EditableField(this.first as String, this.third as (Any?) -> Unit, this.second as Modifier, firstArg as Composer, updateChangedFlags(1))
            }
            9 -> {
                ExamRepository.OptionSelector(this.first as List<*>, this.second as String, this.third as (Any?) -> Unit, firstArg as Composer, updateChangedFlags(1))
            }
            10 -> {
                ExamRepository.DateTimePicker(this.first as LocalDateTime, this.third as (Any?) -> Unit, this.second as () -> Unit, firstArg as Composer, updateChangedFlags(49))
            }
            11 -> {
                ExamRepository.TitledAction(this.first as String, this.second as String, this.third as () -> Unit, firstArg as Composer, updateChangedFlags(7))
            }
            12 -> {
                ExamRepository.UpcomingItems(this.first as List<*>, this.second as Clock, this.third as () -> Unit, firstArg as Composer, updateChangedFlags(1))
            }
        }
}
