/*
 * Fills a lazy list. A header item is always added. Only when schedule is non-null are a details
 * item, a fixed section item and one item per class added after it.
 */
package app.schedule.ui2

import androidx.compose.foundation.lazy.LazyListScope
import b1.b
import com.belmelix.model.Schedule
import ui.ListItemContent

/** LazyColumn content: header item, and for a present schedule its details and class items. */
class ScheduleLazyContent(
    val schedule: Schedule?,
    val days: List<*>,
    val selectedDayState: s1.s0_2<Any?>,
    val classes: List<*>,
    val onClassClick: Function1<*, *>,
    val subjectStyles: Map<*, *>,
    val selectedClassState: s1.s0_2<Any?>,
    val editDialogState: s1.s0_2<Any?>,
    val onRemoveClass: Function1<*, *>,
    val deleteDialogState: s1.s0_2<Any?>,
    val conflictState: s1.s0_2<Any?>,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val scope = o as LazyListScope
        val schedule = this.schedule
        // The header receives schedule even when it is null, so it is the only item present when
        // there is no schedule.
        val header = ListItemContent(days, schedule, selectedDayState, 1)
        b1.h_2.a(scope, a2.c_2(-1178925573, header, true))
        if (schedule != null) {
            val onClassClick = this.onClassClick
            val subjectStyles = this.subjectStyles
            val details = ListItemContent(schedule, onClassClick, subjectStyles, 2)
            b1.h_2.a(scope, a2.c_2(1496945877, details, true))
            b1.h_2.a(scope, ComposableLambdas.classesSectionItem)
            val keyFunction = ItemKeyFunction(20)
            val classes = this.classes
            // The count, the key object and the type object are all built from the same classes
            // list, so one item is requested for each element of that list.
            val count = classes.size
            val itemKey = a1.z1_2(26, keyFunction, classes)
            val itemType = c2.a_2(8, classes)
            // The same classes list fills both of the first two arguments.
            val itemContent = ScheduleClassItem(classes, classes, subjectStyles, onClassClick, selectedClassState,
                editDialogState, onRemoveClass, deleteDialogState, conflictState)
            scope.b(count, itemKey, itemType, a2.c_2(-632812321, itemContent, true))
        }
        return Unit
    }
}
