/*
 * Fills a LazyListScope with the sections of a schedule screen in a fixed order: day content,
 * schedule options, exams, an optional task editor and a closing item. Each section is a separate
 * lazy item whose content is a function object built from this class's fields. The options item
 * and the task editor both receive the same colorState and flag holders, so those states are
 * shared between the two sections.
 */
package app.schedule.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.academic.ui.TaskEditorSection2
import app.schedule.ui.ScheduleDayContentLambda
import com.belmelix.model.AcademicExam
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass

internal class ScheduleLazyContent2(
    private val name: String,
    private val code: String,
    private val schedule: Schedule,
    private val scheduleClass: ScheduleClass,
    private val editable: Boolean,
    private val colorState: MutableState<Long?>,
    private val conflictState: MutableState<Boolean>,
    private val detailState: MutableState<Boolean>,
    private val flag: MutableState<Boolean>,
    private val itemIndex: Int,
    private val itemCount: Int,
    private val exam: AcademicExam,
    private val context: Context,
    private val isFlag: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = ScheduleDayContentLambda(1, schedule, scheduleClass),
        )
        scope.item(
            content = ScheduleOptionsContent(editable, colorState, conflictState, detailState, flag, 2),
        )
        scope.item(
            content = ExamsSectionLambda(itemIndex, itemCount, exam),
        )
        // The task editor item is added only when name or code is non-empty. With both empty, the
        // list gets four items instead of five.
        if (name.length > 0 || code.length > 0) {
            scope.item(
                content =
                    TaskEditorSection2(
                        name,
                        code,
                        context,
                        colorState,
                        isFlag,
                        flag,
                    ),
            )
        }
        // ScheduleLazyContent2Empty is always added last, after the editor if there is one.
        scope.item(
            content = ScheduleLazyContent2Empty,
        )
    }
}
