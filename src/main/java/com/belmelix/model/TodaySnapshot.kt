/*
 * Holds one date's summary: the current, next and following classes as nullable slots, a
 * pending-task count with its urgent tasks, an optional exam and invitation, and a suggestion.
 */
package com.belmelix.model

import java.time.LocalDate

data class TodaySnapshot(
    val date: LocalDate,
    val hasSchedule: Boolean,
    val currentClass: ScheduleClass?,
    val nextClass: ScheduleClass?,
    val followingClass: ScheduleClass?,
    val pendingTaskCount: Int,
    val urgentTasks: List<AcademicTask>,
    val upcomingExam: AcademicExam?,
    val pendingInvitation: GroupInvitation?,
    val suggestion: TodaySuggestion,
)
