/*
 * Finds when a subject meets in a weekly schedule. Subjects are matched ignoring accents, case and
 * spacing, and each matching day is turned into dated occurrences. Those occurrences either place
 * a task's delivery on its due date or list the next class starts after a moment.
 */
package com.belmelix.model

import java.text.Normalizer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Locale
import java.util.regex.Pattern

object TaskClassRecommendationPolicy {
    /**
     * Decomposes the text to NFD and strips the combining marks, so "Física  II " and "fisica ii"
     * both become "fisica ii".
     */
    private fun normalized(value: String): String = Normalizer.normalize(value, Normalizer.Form.NFD).replace(Pattern.compile("\\p{M}+").toRegex(), "").trim().lowercase(Locale.ROOT).replace(Pattern.compile("\\s+").toRegex(), " ")
    /**
     * Each merge extends the end through every class that starts at the running end, and the
     * result keeps the first class's subject. For example, 8:00–9:00 plus 9:00–10:00 gives
     * 8:00–10:00. A null start or end throws through requireNotNull.
     */
    private fun occurrencesOn(schedule: Schedule, subject: String, date: LocalDate): List<ClassOccurrence> {
        val day = AcademicDay.from(date.dayOfWeek) ?: return emptyList()
        val target = normalized(subject)
        // Back-to-back classes (one starts when the previous ends) are merged into a single occurrence.
        return schedule.classes.filter { !it.isBreak && it.day == day && normalized(it.subject) == target && it.isValid }
            .sortedWith(compareBy(nullsFirst<LocalTime>()) { it.startTime })
            .let { items -> buildList { var index = 0; while (index < items.size) { val first = items[index]; var end = requireNotNull(first.endTime); index += 1; while (index < items.size && items[index].startTime == end) { end = requireNotNull(items[index].endTime); index += 1 }; add(ClassOccurrence(LocalDateTime.of(date, requireNotNull(first.startTime)), LocalDateTime.of(date, end), first.subject)) } } }
    }
    fun deliveryOccurrence(task: AcademicTask, schedule: Schedule?): ClassOccurrence? {
        if (schedule == null) return null
        val due = task.dueDateTime ?: return null
        val occurrences = occurrencesOn(schedule, task.subject, due.toLocalDate())
        // With a time, only an occurrence starting exactly at the due time counts; otherwise the
        // day's earliest one is used.
        return if (task.includesTime) occurrences.firstOrNull { it.start.toLocalTime() == due.toLocalTime() } else occurrences.firstOrNull()
    }
    internal fun occurrenceFlowOnDaysAfter(schedule: Schedule, subject: String, now: LocalDateTime, days: Long): Sequence<ClassOccurrence> =
        occurrencesOn(schedule, subject, now.toLocalDate().plusDays(days)).asSequence()
    internal fun isStartAfter(now: LocalDateTime, occurrence: ClassOccurrence): Boolean = occurrence.start.isAfter(now)
    /**
     * Day 0 is today, so today's classes count only if they start strictly after now. A negative
     * horizon scans only today. The lazy sequence stops scanning days once the limit is reached.
     */
    fun nextOccurrences(schedule: Schedule?, subject: String, now: LocalDateTime, limit: Int = 3, horizonDays: Long = 28): List<ClassOccurrence> {
        if (schedule == null || limit <= 0 || normalized(subject).isEmpty()) return emptyList()
        return (0..horizonDays.coerceAtLeast(0)).asSequence()
            .flatMap { occurrenceFlowOnDaysAfter(schedule, subject, now, it) }
            .filter { isStartAfter(now, it) }
            .take(limit)
            .toList()
    }
}
