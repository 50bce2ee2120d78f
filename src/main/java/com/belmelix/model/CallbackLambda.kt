/*
 * Adapts several one-argument UI callbacks to one class: kind picks the action, first and second
 * hold the values it was built with, and invoke casts them and its argument to the types that
 * action needs. A mismatch between kind and the stored values throws ClassCastException only when
 * invoke runs. Kind 0 returns the policy result, every other branch returns Unit, and unknown
 * kinds do nothing.
 */
package com.belmelix.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import bd.x_2
import java.time.LocalDate
import java.time.LocalDateTime
import s1.s0_2
import s1.w0_2
import app.schedule.setFlagState
import s1.*

/** The month grid's day callbacks (PlannerItemContent's kind 0) are this class's: kind 1 selects a day. */
typealias DateCallbacks = CallbackLambda

/**
 * Single-argument callback that runs one of several small actions, chosen by [kind],
 * on the two values it was created with.
 */
class CallbackLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    /**
     * Puts day in first and the two-argument callback in second, the order kind 3 reads them back
     * in.
     */
    constructor(callback: (Any?, Any?) -> Any?, day: AcademicDay) : this(3, day, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> WidgetSchedulePolicy.isCurrentOrUpcoming(
                this.first as AcademicDay,
                this.second as LocalDateTime,
                p1 as ScheduleClass,
            )
        1 -> run {
                val baseDate = this.first as LocalDate
                val dateState = this.second as s0_2<String?>
                val date = p1 as LocalDate
                // Picking the base date clears the state to null; any other date is stored as its
                // ISO text from LocalDate.toString.
                dateState.value = if (baseDate == date) null else date.toString()
                Unit
            }
        2 -> run {
                val onSelected = this.first as (Any?) -> Any?
                val visibleState = this.second as s0_2<Boolean>
                val schedule = p1 as Schedule
                // The flag is switched off before onSelected runs, so the callback already sees it
                // false.
                visibleState.setFlagState(false)
                onSelected.invoke(schedule)
                Unit
            }
        3 -> run {
                val callback = this.second as (Any?, Any?) -> Any?
                val day = this.first as AcademicDay
                val checked = p1 as Boolean
                callback.invoke(day, checked)
                Unit
            }
        4 -> run {
                val selection = this.first as w0_2
                val itemsState = this.second as s0_2<Any?>
                selection.g(p1 as Int)
                itemsState.value = x_2.a
                Unit
            }
        5 -> run {
                val onPicked = this.first as (Any?) -> Any?
                val context = this.second as Context
                // A null URI skips both the permission grant and the callback.
                val uri = p1 as Uri?
                if (uri != null) {
                    // A persistable read grant keeps the URI readable after restarts; runCatching
                    // swallows the SecurityException thrown when no persistable grant is offered,
                    // and the URI is passed on either way.
                    runCatching { context.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION,
                        ) }
                    onPicked.invoke(uri.toString())
                }
                Unit
            }
        6 -> run {
                val onStatusChange = this.first as (Any?, Any?) -> Any?
                val topic = this.second as ExamTopic
                val status = p1 as ExamTopicStatus
                onStatusChange.invoke(topic.id, status)
                Unit
            }
        7 -> run {
                val onUpdate = this.first as (Any?) -> Any?
                val task = this.second as AcademicTask
                // index must lie within TaskStatus.entries or the lookup throws; the copy also
                // stamps the current time as updatedAtEpochMillis.
                val index = p1 as Int
                onUpdate.invoke(
                    task.copy(
                        status = TaskStatus.entries[index],
                        updatedAtEpochMillis = System.currentTimeMillis(),
                    ),
                )
                Unit
            }
        8 -> run {
                val itemsState = this.first as s0_2<List<ChecklistItem>>
                val target = this.second as ChecklistItem
                val checked = p1 as Boolean
                // A new list is assigned instead of mutating the old one, and every item whose id
                // equals target's gets the new completed value.
                itemsState.value = itemsState.value.map { if (it.id == target.id) it.copy(completed = checked) else it }
                Unit
            }
        else -> Unit
    }
}
