package app.academic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.core.AppHelpers
import com.belmelix.model.Schedule

/**
 * The calendar list's header by kind; kind 0: the schedule chip and its menu (AppHelpers.ScheduleFilterChip),
 * whose choice is kept as its id in [scheduleId]. [selectedDate], the list's day state, is not read by kind 0.
 */
class ScheduleHeader(
    val schedules: List<Schedule>, val schedule: Schedule?, val scheduleId: MutableState<Any?>, val selectedDate: MutableState<Any?>, val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (chip as ComposableLambda).invoke(composer as Composer, 0)
    }

    private val chip: @Composable () -> Unit = { AppHelpers.ScheduleFilterChip(schedules, schedule) { scheduleId.value = it?.id } }
}

/** The calendar list's fixed items. */
object ScheduleListSlots {
    private val divider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }

    /** The line between the month card and the day's agenda. */
    @JvmField val sectionItem = divider as ComposableLambda
}
