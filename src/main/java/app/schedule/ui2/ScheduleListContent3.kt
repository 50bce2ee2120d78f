/*
 * Fills a lazy list with three items in order: a live summary card, the class editor and a footer.
 * The same MutableState objects go to both the summary and the editor, so an edit made in the
 * editor shows in the summary at once. The companion factory lets Java callers pass the colour as
 * a Long and builds the Compose Color from it.
 */
package app.schedule.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleClass

class ScheduleListContent3(
    private val previewColor: Color,
    private val context: Context,
    private val scheduleClass: ScheduleClass?,
    private val subjects: ArrayList<String>,
    private val days: Set<AcademicDay>,
    private val onSave: (List<ScheduleClass>) -> Unit,
    private val isBreakState: MutableState<Boolean>,
    private val subjectState: MutableState<String>,
    private val selectedDaysState: MutableState<Set<AcademicDay>>,
    private val startState: MutableState<String>,
    private val endState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val subjectAsTextState: MutableState<Boolean>,
    private val subjectsMenuState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * toULong reinterprets the Long's bits without changing them, so values with the top bit set,
     * which are negative as a Long, still give the same packed colour.
     */
    companion object {
        /** The Java callers' form, with the colour as its packed value. */
        @JvmStatic
        fun of(
            previewColor: Long, context: Context, scheduleClass: ScheduleClass?, subjects: ArrayList<String>, days: Set<AcademicDay>,
            onSave: (List<ScheduleClass>) -> Unit, isBreakState: MutableState<Boolean>, subjectState: MutableState<String>,
            selectedDaysState: MutableState<Set<AcademicDay>>, startState: MutableState<String>, endState: MutableState<String>,
            errorState: MutableState<String?>, subjectAsTextState: MutableState<Boolean>, subjectsMenuState: MutableState<Boolean>,
        ) = ScheduleListContent3(
            Color(previewColor.toULong()), context, scheduleClass, subjects, days, onSave, isBreakState, subjectState,
            selectedDaysState, startState, endState, errorState, subjectAsTextState, subjectsMenuState,
        )
    }

    /**
     * The summary gets only the colour and the five states it displays. onSave, errorState,
     * scheduleClass, context, the day set and the subject list go only to the editor.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ScheduleSummaryCard(previewColor, isBreakState, subjectState, selectedDaysState, startState, endState)
        }
        scope.item {
            ScheduleClassEditor(
                subjectState,
                errorState,
                subjectAsTextState,
                selectedDaysState,
                scheduleClass,
                startState,
                endState,
                isBreakState,
                onSave,
                days,
                context,
                subjectsMenuState,
                subjects
            )
        }
        scope.item {
            ScheduleListFooter()
        }
    }
}
