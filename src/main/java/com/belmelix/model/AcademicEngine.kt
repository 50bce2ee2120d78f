/*
 * Builds one daily snapshot from the time on the given clock. It collects today's valid non-break
 * classes, incomplete tasks ranked by priority, the nearest exam not yet past, and the first
 * invitation. One suggestion is then chosen in a fixed order: tasks due before tomorrow, exams
 * before the day after tomorrow, invitations, the next class, a missing schedule, and finally a
 * generic nudge.
 */
package com.belmelix.model

import java.time.Clock
import java.time.LocalDateTime

/** Derives the Today snapshot from the schedule, tasks, exams and group invitations. */
object AcademicEngine {
    fun today(
        schedule: Schedule?,
        tasks: List<AcademicTask>,
        exams: List<AcademicExam>,
        clock: Clock = Clock.systemDefaultZone(),
        invitations: List<GroupInvitation> = emptyList()
    ): TodaySnapshot {
        val now = LocalDateTime.now(clock)
        // Saturday and Sunday give null here.
        val day = AcademicDay.from(now.dayOfWeek)
        val todaysClasses = schedule?.classes
            .orEmpty()
            .filter { it.day == day && !it.isBreak && it.isValid }
            .sortedBy { it.startTime }

        val currentClass = todaysClasses.firstOrNull { ScheduleClassStatePolicy.isCurrent(it, now) }
        // Keeps classes starting at or after now, including one starting exactly now; a class that
        // started earlier is dropped even while it is currentClass.
        val upcomingClasses = todaysClasses.filter { !now.toLocalTime().isAfter(it.startTime) }
        val incompleteTasks = tasks.filter { it.status != TaskStatus.COMPLETED }
        val pendingTasks = incompleteTasks.sortedWith(
            compareByDescending<AcademicTask> { it.priority }.thenBy { it.dueAt }
        )
        val startOfTomorrow = now.toLocalDate().plusDays(1).atStartOfDay()
        // Due before tomorrow's midnight covers both today's and overdue tasks; tasks with no due
        // date are dropped, and at most three are kept in priority order.
        val relevantTasks = pendingTasks
            .filter { it.dueDateTime?.isBefore(startOfTomorrow) == true }
            .take(3)
        // Exams whose scheduledAt fails to parse as a local date-time are skipped; an exam at
        // exactly now still counts.
        val upcomingExam = exams
            .mapNotNull { exam -> runCatching { LocalDateTime.parse(exam.scheduledAt) }.getOrNull()?.let { exam to it } }
            .filter { (_, date) -> !date.isBefore(now) }
            .minByOrNull { (_, date) -> date }
            ?.first
        val upcomingExamDate = upcomingExam?.let { runCatching { LocalDateTime.parse(it.scheduledAt) }.getOrNull() }
        val groupInvitation = invitations.firstOrNull()

        val suggestion = when {
            relevantTasks.firstOrNull() != null -> {
                val task = relevantTasks.first()
                // Overdue means due on an earlier calendar day: at 08:00 today, a task due
                // yesterday at 23:00 is overdue, but one due today at 07:00 gets "Vence hoy".
                val overdue = task.dueDateTime?.toLocalDate()?.isBefore(now.toLocalDate()) == true
                TodaySuggestion(
                    title = "Atiende ${task.title}",
                    detail = if (overdue) "Está vencida y necesita tu atención." else "Vence hoy.",
                    destination = TodaySuggestionDestination.TASKS
                )
            }
            // At Monday 10:00 the cutoff is Wednesday 00:00, so a Tuesday 18:00 exam qualifies and
            // is reported as tomorrow.
            upcomingExam != null && upcomingExamDate != null && upcomingExamDate.isBefore(now.toLocalDate().plusDays(2).atStartOfDay()) -> {
                TodaySuggestion(
                    title = "Prepárate para ${upcomingExam.title}",
                    detail = if (upcomingExamDate.toLocalDate() == now.toLocalDate()) "Tu examen es hoy." else "Tu examen es mañana.",
                    destination = TodaySuggestionDestination.CALENDAR
                )
            }
            groupInvitation != null -> {
                TodaySuggestion(
                    title = "Responde a ${groupInvitation.inviterName}",
                    detail = "Tienes una invitación pendiente para ${groupInvitation.groupName}.",
                    destination = TodaySuggestionDestination.PROFILE
                )
            }
            upcomingClasses.firstOrNull() != null -> {
                val next = upcomingClasses.first()
                TodaySuggestion(
                    title = "Prepárate para ${next.subject}",
                    detail = "Comienza a las ${next.start}.",
                    destination = TodaySuggestionDestination.SCHEDULE
                )
            }
            // A schedule with no classes left today skips this branch and falls to else.
            schedule == null -> TodaySuggestion(
                title = "Agrega tu horario",
                detail = "KRONEX podrá organizar tu día cuando tengas un horario activo.",
                destination = TodaySuggestionDestination.SCHEDULE
            )
            else -> TodaySuggestion(
                title = "Adelanta una tarea",
                detail = "No hay urgencias por ahora; aprovecha para avanzar.",
                destination = TodaySuggestionDestination.TASKS
            )
        }

        // pendingTaskCount counts every incomplete task, while urgentTasks holds at most three.
        return TodaySnapshot(
            date = now.toLocalDate(),
            hasSchedule = schedule != null,
            currentClass = currentClass,
            nextClass = upcomingClasses.firstOrNull(),
            followingClass = upcomingClasses.getOrNull(1),
            pendingTaskCount = pendingTasks.size,
            urgentTasks = relevantTasks,
            upcomingExam = upcomingExam,
            pendingInvitation = groupInvitation,
            suggestion = suggestion
        )
    }
}
