/*
 * Fills a LazyList with the schedule editor's sections in a fixed order: title, day and note form,
 * an optional missing-days notice, the classes header and rows or an empty notice, the days header
 * and one row per active day, a trailing block, and the note when set. The state holders are
 * passed unchanged into the item content classes, and listState and selections feed both the class
 * rows and the day rows.
 */
package app.schedule.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.schedule.ui.ListItemContent2
import app.academic.ScheduleFormContent
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass

/**
 * The notice checks scheduleClasses.value, not classes: with active Monday and Tuesday and classes
 * only on Monday it shows. Days are sorted by ordinal; rows are keyed by id, so ids must be unique
 * within each items call.
 */
class ScheduleListContent2(val schedule: Schedule, val classes: List<ScheduleClass>, val title: String, val selectedDay: MutableState<*>, val note: MutableState<String?>, val scheduleClasses: MutableState<List<ScheduleClass>>, val listState: SnapshotStateMap<*, *>, val selections: Map<*, *>, val selection: MutableState<*>, val gridState: SnapshotStateMap<*, *>, val expanded: MutableState<*>, val editing: MutableState<*>, val saved: MutableState<*>) : (LazyListScope) -> Unit { override fun invoke(p1: LazyListScope) { p1.item { ListItemContent2(title, 3) }; p1.item { ScheduleFormContent(selectedDay, note, 2) }; if (schedule.activeDays.any { day: AcademicDay -> scheduleClasses.value.none { it.day == day } }) p1.item(content = ScheduleListItems.missingDaysNotice); p1.item(content = ScheduleListItems.classesHeader); if (classes.isEmpty()) p1.item(content = ScheduleListItems.emptyClassesNotice) else p1.items(count = classes.size, key = { classes[it].id }, itemContent = ListItemLambda(classes, listState, selections, selection, 0)); p1.item(content = ScheduleListItems.daysHeader); schedule.activeDays.sortedBy { it.ordinal }.let { p1.items(count = it.size, key = { rowIndex -> it[rowIndex].id }, itemContent = StepContent(it, gridState, selections, listState, expanded, scheduleClasses, editing)) }; p1.item { ScheduleContent3(1, saved) }; note.value?.let { p1.item { ListItemContent2(it, 2) } } } }
