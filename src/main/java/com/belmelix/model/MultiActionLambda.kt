/*
 * Each branch casts the three untyped slots back to its own types, so the constructor arguments
 * must be in the order that branch expects, or invoke throws ClassCastException. Kinds 0 to 2
 * delegate to ReminderPlanner and TaskClassRecommendationPolicy. Kinds 4 and 7 and the fallback
 * write through the value of s0_2 holders. Any kind without its own branch, such as 3, runs the
 * checklist rename.
 */
package com.belmelix.model

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import s1.a2_2
import s1.s0_2
import s1.v0_2
import s1.w0_2
import s1.*

// Holds several one-argument lambda bodies; [kind] selects which one runs.
class MultiActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    // Reorders the arguments to task, zone, instant so that the kind 1 branch finds the task in
    // first and the zone and instant in second and third.
    constructor(zone: ZoneId, instant: Instant, task: AcademicTask) : this(task, zone, instant, 1)
    constructor(days: List<ScheduleClass>, schedule: Schedule, nowMillis: s0_2<Long>) : this(schedule, days, nowMillis, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ReminderPlanner.taskReminderSequence(
            first as Schedule,
            second as ZoneId,
            third as Instant,
            p1 as AcademicTask,
        )
        1 -> ReminderPlanner.createTaskReminder(
            second as ZoneId,
            third as Instant,
            first as AcademicTask,
            p1 as Triple<String, LocalDateTime, String>,
        )
        2 -> TaskClassRecommendationPolicy.occurrenceFlowOnDaysAfter(
            first as Schedule,
            second as String,
            third as LocalDateTime,
            p1 as Long,
        )
        4 -> {
            val isDragging = first as s0_2<Boolean>
            val animatedOffset = second as a2_2<*>
            val dragOffset = third as v0_2
            isDragging.value = true
            dragOffset.g((animatedOffset.value as Number).toFloat())
            Unit
        }
        7 -> {
            val schedules = first as List<Schedule>
            val task = second as AcademicTask
            val selectedScheduleId = third as s0_2<String?>
            val selected = p1 as String
            // Matches by display name, and the first schedule wins if names repeat; with no match
            // the selection is cleared to null.
            val schedule = schedules.firstOrNull { candidate -> candidate.name == selected }
            selectedScheduleId.value = if (schedule != null) {
                // Group tasks store the shared schedule id rather than the schedule's own id.
                if (task.isGroupTask) schedule.sharedScheduleId else schedule.id
            } else {
                null
            }
            Unit
        }
        else -> {
            val checklist = first as s0_2<List<ChecklistItem>>
            val item = second as ChecklistItem
            val editingItemId = third as s0_2<String?>
            val text = p1 as String
            // Every item whose id equals item.id gets the new title and all others stay as they
            // were; setting editingItemId to null afterwards ends editing mode.
            checklist.value = checklist.value.map { candidate ->
                if (candidate.id == item.id) candidate.copy(title = text) else candidate
            }
            editingItemId.value = null
            Unit
        }
    }
}
