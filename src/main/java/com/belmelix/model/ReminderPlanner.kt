/*
 * Builds the notifications to schedule from a timetable, a task list and reminder settings,
 * measured against an injected clock and time zone. plan gathers class reminders over a day
 * horizon, task reminders and a single inactivity nudge, and vacation mode pauses or postpones
 * them. Every builder drops any trigger that is not strictly after now. Task reminders follow a
 * class occurrence from TaskClassRecommendationPolicy when there is one, and otherwise the due
 * date. initialDelay turns a reminder's trigger into a non-negative wait.
 */
package com.belmelix.model

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object ReminderPlanner {

    /**
     * Plans class, task and inactivity reminders, keeping the first reminder per id and
     * sorting the result by trigger time.
     */
    fun plan(
        schedule: Schedule?,
        tasks: List<AcademicTask>,
        preferences: ReminderPreferences,
        clock: Clock,
        zoneId: ZoneId = clock.zone,
        horizonDays: Long = 14L,
    ): List<AcademicReminder> {
        val now = clock.instant()
        // The calendar day depends on zoneId, so the same instant can fall on different dates in
        // different zones.
        val today = LocalDate.ofInstant(now, zoneId)
        val vacation = preferences.vacationConfiguration
        val vacationActive = vacation.isActive(today)
        val pauseClasses = vacationActive && preferences.vacationConfiguration.pauseClassNotifications
        val pauseTasks = vacationActive && preferences.vacationConfiguration.pauseTaskNotifications

        val reminders = buildList {
            if (preferences.classesEnabled && schedule != null) {
                if (!pauseClasses) {
                    addAll(classReminders(schedule, preferences.classLeadMinutes, today, now, zoneId, horizonDays))
                } else {
                    // While classes are paused, the horizon window starts at the return date
                    // instead of today. A return date already in the past produces no class
                    // reminders.
                    val returnDate = preferences.vacationConfiguration.returnDate
                    if (returnDate != null && !returnDate.isBefore(today)) {
                        addAll(classReminders(schedule, preferences.classLeadMinutes, returnDate, now, zoneId, horizonDays))
                    }
                }
            }

            if (preferences.tasksEnabled && !pauseTasks) {
                addAll(taskReminders(schedule, tasks, now, zoneId))
            }

            if (preferences.inactivityEnabled && !vacationActive) {
                // With no recorded activity, counting starts from now, so the nudge still lands
                // two to three days ahead.
                val base = preferences.lastActiveInstant ?: now
                inactivityReminder(base, preferences.inactivityDays, now, zoneId)?.let { add(it) }
            }
        }

        // distinctBy keeps the first reminder per id in build order: class, then task, then
        // inactivity.
        return reminders
            .distinctBy { it.id }
            .sortedBy { it.triggerAt }
    }

    fun initialDelay(reminder: AcademicReminder, clock: Clock): Duration {
        val delay = Duration.between(clock.instant(), reminder.triggerAt)
        // A trigger already in the past gives a zero delay instead of a negative one.
        return if (delay.isNegative) Duration.ZERO else delay
    }

    private fun isIncomplete(task: AcademicTask): Boolean = task.status != TaskStatus.COMPLETED
    /** taskReminders' selector: only incomplete tasks get reminders. */
    fun needsReminder(task: AcademicTask): Boolean = isIncomplete(task)
    internal fun isActiveClassOn(day: AcademicDay, scheduleClass: ScheduleClass): Boolean =
        scheduleClass.day == day && !scheduleClass.isBreak && scheduleClass.isValid

    fun inactivityDeliveryInstant(
        lastActiveInstant: Instant,
        inactivityDays: Int,
        hourOfDay: Int = 18,
        zoneId: ZoneId,
    ): Instant {
        // Day counts outside 2..3 fall back to 3, and hours outside 0..23 fall back to 18.
        val safeInactivityDays = inactivityDays.takeIf { it in 2..3 } ?: 3
        val safeHour = hourOfDay.takeIf { it in 0..23 } ?: 18
        val threshold = lastActiveInstant.plus(Duration.ofDays(safeInactivityDays.toLong()))
        val thresholdDateTime = LocalDateTime.ofInstant(threshold, zoneId)
        val sameDayEvening = thresholdDateTime.toLocalDate().atTime(safeHour, 0).atZone(zoneId).toInstant()
        // The nudge moves to the next day's evening if the threshold is already past it. Last
        // active Monday 20:00 with 3 days gives Thursday 20:00, which is after 18:00, so it fires
        // Friday 18:00. Monday 10:00 gives Thursday 18:00.
        return if (sameDayEvening.isBefore(threshold)) {
            thresholdDateTime.toLocalDate().plusDays(1L).atTime(safeHour, 0).atZone(zoneId).toInstant()
        } else {
            sameDayEvening
        }
    }

    private fun classReminders(
        schedule: Schedule,
        leadMinutes: Int,
        date: LocalDate,
        now: Instant,
        zoneId: ZoneId,
        horizonDays: Long,
    ): List<AcademicReminder> = (0L until horizonDays.coerceAtLeast(0L)).flatMap { offset ->
        val currentDate = date.plusDays(offset)
        // Dates whose weekday AcademicDay.from cannot map get no class reminders.
        val day = AcademicDay.from(currentDate.dayOfWeek) ?: return@flatMap emptyList()
        schedule.classes.filter { klass -> isActiveClassOn(day, klass) }.mapNotNull { klass ->
            val startTime = klass.startTime ?: return@mapNotNull null
            // The lead is clamped to 0..120 minutes, so a 09:00 class with a lead of 200 triggers
            // at 07:00. The title shows the same clamped value.
            val triggerAt = LocalDateTime.of(currentDate, startTime)
                .minusMinutes(leadMinutes.coerceIn(0, 120).toLong())
                .atZone(zoneId)
                .toInstant()
            if (!triggerAt.isAfter(now)) return@mapNotNull null
            // The date in the id keeps each weekly occurrence of a class distinct.
            AcademicReminder(
                id = "class:${schedule.id}:${klass.id}:$currentDate",
                kind = ReminderKind.CLASS,
                title = "Clase en ${leadMinutes.coerceIn(0, 120)} min",
                body = "${klass.subject} empieza a las ${klass.start}",
                triggerAt = triggerAt,
            )
        }
    }

    private fun taskReminders(schedule: Schedule?, tasks: List<AcademicTask>, now: Instant, zoneId: ZoneId): List<AcademicReminder> =
        tasks.asSequence()
            .filter(::needsReminder)
            .flatMap { task -> taskReminderSequence(schedule, zoneId, now, task) }
            .toList()

    internal fun taskReminderSequence(
        schedule: Schedule?,
        zoneId: ZoneId,
        now: Instant,
        task: AcademicTask,
    ): Sequence<AcademicReminder> {
        // Tasks without a due date get no reminders at all.
        val due = task.dueDateTime ?: return emptySequence()
        val classOccurrence = TaskClassRecommendationPolicy.deliveryOccurrence(task, schedule)

        // A matched class occurrence yields up to three steps: 18:00 the evening before, the class
        // start, and five minutes after the class ends. createTaskReminder drops any step that is
        // already past.
        if (classOccurrence != null) {
            val formatter = DateTimeFormatter.ofPattern("HH:mm")
            val time = classOccurrence.start.format(formatter)
            return sequenceOf(
                Triple(
                    "tomorrow",
                    classOccurrence.start.minusDays(1).withHour(18).withMinute(0),
                    "Entrega mañana a las $time",
                ),
                Triple(
                    "class",
                    classOccurrence.start,
                    "Entrega en esta clase",
                ),
                Triple(
                    "confirmation",
                    classOccurrence.end.plusMinutes(5),
                    "¿Entregaste esta tarea?",
                ),
            ).mapNotNull { step -> createTaskReminder(zoneId, now, task, step) }
        }

        // A date-only task is reminded at 08:00 on its due day.
        val fallback = if (task.includesTime) {
            due
        } else {
            LocalDateTime.of(due.toLocalDate(), LocalTime.of(8, 0))
        }
        val trigger = fallback.atZone(zoneId).toInstant()
        if (!trigger.isAfter(now)) return emptySequence()
        return sequenceOf(
            AcademicReminder(
                id = "task:${task.id}",
                kind = ReminderKind.TASK,
                title = if (task.isGroupTask) "Entrega de grupo" else "Entrega pendiente",
                body = formatTraditionalTaskBody(task, due.toLocalDate()),
                triggerAt = trigger,
            ),
        )
    }

    internal fun createTaskReminder(
        zoneId: ZoneId,
        now: Instant,
        task: AcademicTask,
        step: Triple<String, LocalDateTime, String>,
    ): AcademicReminder? {
        val (key, triggerDate, body) = step
        val triggerAt = triggerDate.atZone(zoneId).toInstant()
        if (!triggerAt.isAfter(now)) return null
        // The confirmation step asks the user to update a rescheduled date. The other steps show
        // the title, with the subject added when it is not blank.
        val detail = when (key) {
            "confirmation" -> "${task.title} · Si se reprogramó, actualiza su fecha en VELTORA."
            else -> if (task.subject.isBlank()) task.title else "${task.title} · ${task.subject}"
        }
        return AcademicReminder(
            id = "task:${task.id}:$key",
            kind = ReminderKind.TASK,
            title = body,
            body = detail,
            triggerAt = triggerAt,
        )
    }

    private fun formatTraditionalTaskBody(task: AcademicTask, date: LocalDate): String {
        // Dates are formatted with full month names in the es-MX locale.
        val formatter = DateTimeFormatter.ofPattern("d 'de' MMMM", Locale.forLanguageTag("es-MX"))
        val dueText = formatter.format(date)
        return if (task.subject.isBlank()) "${task.title} · $dueText" else "${task.title} · ${task.subject} · $dueText"
    }

    private fun inactivityReminder(
        lastActiveInstant: Instant,
        inactivityDays: Int,
        now: Instant,
        zoneId: ZoneId,
    ): AcademicReminder? {
        val triggerAt = inactivityDeliveryInstant(lastActiveInstant, inactivityDays, zoneId = zoneId)
        if (!triggerAt.isAfter(now)) return null
        // The fixed id means at most one inactivity reminder exists at a time.
        return AcademicReminder(
            id = "inactivity:return",
            kind = ReminderKind.INACTIVITY,
            title = "Kron te espera",
            body = "¿Revisamos tus próximas clases y tareas? Te tomará menos de un minuto.",
            triggerAt = triggerAt,
        )
    }
}
