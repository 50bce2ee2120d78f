package app.schedule.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleClass

/**
 * Emits three list items in a fixed order: summary card, class editor, then footer. The summary
 * card and the editor receive the same MutableState holders, so both read one shared set of form
 * values.
 */
class ScheduleListContent3(
    private val sessionKey: Color,
    private val context: Context,
    private val schedule: ScheduleClass?,
    private val schedules: ArrayList<String>,
    private val selectedDays: Set<AcademicDay>,
    private val onSelect: (List<ScheduleClass>) -> Unit,
    private val titleState: MutableState<Boolean>,
    private val termState: MutableState<String>,
    private val startState: MutableState<Set<AcademicDay>>,
    private val endState: MutableState<String>,
    private val subjectState: MutableState<String>,
    private val dayState: MutableState<String?>,
    private val detailState: MutableState<Boolean>,
    private val saveState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    companion object {
        /** The Java callers' form, with the colour as its packed value. */
        @JvmStatic
        fun of(
            sessionKey: Long, context: Context, schedule: ScheduleClass?, schedules: ArrayList<String>, selectedDays: Set<AcademicDay>,
            onSelect: (List<ScheduleClass>) -> Unit, titleState: MutableState<Boolean>, termState: MutableState<String>,
            startState: MutableState<Set<AcademicDay>>, endState: MutableState<String>, subjectState: MutableState<String>,
            dayState: MutableState<String?>, detailState: MutableState<Boolean>, saveState: MutableState<Boolean>,
        ) = ScheduleListContent3(
            Color(sessionKey.toULong()), context, schedule, schedules, selectedDays, onSelect, titleState, termState,
            startState, endState, subjectState, dayState, detailState, saveState,
        )
    }

    override fun invoke(scope: LazyListScope) {
        scope.item {
            // Takes a subset of the editor's state holders, so any value the editor changes in
            // them shows here on the next recomposition.
            ScheduleSummaryCard(sessionKey, titleState, termState, startState, endState, subjectState)
        }
        scope.item {
            ScheduleClassEditor(
                termState,
                dayState,
                detailState,
                startState,
                schedule,
                endState,
                subjectState,
                titleState,
                onSelect,
                selectedDays,
                context,
                saveState,
                schedules
            )
        }
        scope.item {
            ScheduleListFooter()
        }
    }
}
