/*
 * Turns a list of ScheduleClass entries and a clock into one WidgetClassEvent with Spanish texts
 * and a color. resolveEvent checks vacation mode first, then asks nextClassCandidate for the
 * running or next class, and otherwise falls back to an empty-state event. colorForSubject prefers
 * a stored ARGB value, then a fixed name table, then a hash of the normalized name, so a subject
 * keeps one color across runs. Each time-dependent method reads now from its Clock parameter.
 */
package com.belmelix.model

import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

object WidgetSchedulePolicy {

    /**
     * Weekdays map to upper-case Spanish names; a date that AcademicDay.from maps to null gets FIN
     * DE SEMANA.
     */
    private fun academicDayName(date: LocalDate, today: LocalDate): String {
        val dayName = when (AcademicDay.from(date.dayOfWeek)) {
            AcademicDay.MONDAY -> "LUNES"
            AcademicDay.TUESDAY -> "MARTES"
            AcademicDay.WEDNESDAY -> "MIÉRCOLES"
            AcademicDay.THURSDAY -> "JUEVES"
            AcademicDay.FRIDAY -> "VIERNES"
            null -> "FIN DE SEMANA"
        }

        return dayName
    }

    /**
     * Numbers 1 to 12 give lower-case Spanish month names; any other value gives an empty string.
     */
    private fun monthName(month: Int): String {
        val monthName = when (month) {
            1 -> "enero"
            2 -> "febrero"
            3 -> "marzo"
            4 -> "abril"
            5 -> "mayo"
            6 -> "junio"
            7 -> "julio"
            8 -> "agosto"
            9 -> "septiembre"
            10 -> "octubre"
            11 -> "noviembre"
            12 -> "diciembre"
            else -> ""
        }

        return monthName
    }

    private fun relativeTimeText(target: LocalDateTime, now: LocalDateTime): String {
        // A target in the past clamps to 0. For example, 45 min gives "En 45 min", and 150 min
        // gives "En 2 h" because of integer division.
        val minutes = Duration.between(now, target).toMinutes().coerceAtLeast(0)
        return when {
            minutes < 60 -> "En $minutes min"
            minutes < 1440 -> "En ${minutes / 60} h"
            else -> {
                // From one day on, calendar dates are counted instead of minutes: with now at
                // 23:00 and a target two dates later at 02:00, the gap is 1620 min but 2 days,
                // giving "En 2 días", while a count of 1 gives "Mañana".
                val days = ChronoUnit.DAYS.between(now.toLocalDate(), target.toLocalDate())
                if (days <= 1) "Mañana" else "En $days días"
            }
        }
    }

    private fun stableAcademicColor(subject: String): Long {
        val palette = longArrayOf(
            0xFF1FA89E,
            0xFF388CEB,
            0xFF8C61E6,
            0xFFF06E85,
            0xFFF59E2E,
            0xFF47B366,
        )
        // FNV-1a hash of the normalized subject picks a stable palette entry
        val bytes = SubjectNormalizer.normalize(subject).toByteArray(Charsets.UTF_8)
        var hash = -0x340d631b7bdddcdbL
        for (byte in bytes) hash = (hash xor byte.toLong()) * 0x100000001b3L
        // The unsigned remainder keeps the index in 0 to 5 even when the hash has wrapped to a
        // negative long.
        val index = java.lang.Long.remainderUnsigned(hash, palette.size.toLong()).toInt()

        return palette[index]
    }

    /**
     * storedArgb always wins. Otherwise an exact, unnormalized match in the table below is used,
     * and any other name falls back to the hash palette.
     */
    fun colorForSubject(name: String, storedArgb: Long? = null): Long {
        if (storedArgb != null) {
            return storedArgb
        }

        val color = when (name) {
            "Formación socioemocional IV" -> 0xFFF27B8C
            "Aplicación de la energía en la vida diaria" -> 0xFF4799E0
            "Temas selectos de matemáticas I" -> 0xFF40B859
            "Construcción de base de datos" -> 0xFF38B8A3
            "Interacción productiva en inglés" -> 0xFFF2A633
            "Planeaci\u00f3n de proyectos software" -> 0xFF547DEB
            "Conciencia histórica I" -> 0xFFE06B47
            "Programación orientada a objetos" -> 0xFF8F59E0
            else -> stableAcademicColor(name)
        }

        return color
    }

    /**
     * Looks only at today: on a date that AcademicDay.from maps to null it returns null. Among
     * today's valid, non-break classes that have not ended, it picks the earliest start, so a
     * running class beats later ones.
     */
    fun currentOrNext(classes: List<ScheduleClass>, clock: Clock = Clock.systemDefaultZone()): ScheduleClass? {
        val now = LocalDateTime.now(clock)
        val day = AcademicDay.from(now.dayOfWeek)
        val result = if (day == null) null else classes
            .asSequence()
            .filter { sc -> isCurrentOrUpcoming(day, now, sc) }
            .minByOrNull { sc -> sc.startTime!! }

        return result
    }

    internal fun isCurrentOrUpcoming(day: AcademicDay, now: LocalDateTime, sc: ScheduleClass): Boolean =
        sc.day == day && !sc.isBreak && sc.isValid && sc.endTime!! > now.toLocalTime()

    fun nextClassCandidate(
        classes: List<ScheduleClass>,
        clock: Clock = Clock.systemDefaultZone()
    ): WidgetClassCandidate? {
        val now = LocalDateTime.now(clock)
        val today = now.toLocalDate()
        val activeClasses = classes.filter { scheduleClass -> scheduleClass.isValid && !scheduleClass.isBreak }
        // Today plus seven days reaches each weekday, today's twice; weekend dates are skipped.
        for (offset in 0L..7L) {
            val date = today.plusDays(offset)
            val day = AcademicDay.from(date.dayOfWeek) ?: continue
            val sameDayClasses = activeClasses.filter { scheduleClass -> scheduleClass.day == day }
            // Earlier starts come first within a day, so the first match is the soonest. Today's
            // classes that have already ended fail both checks and are skipped.
            for (scheduleClass in sameDayClasses.sortedBy { sc -> sc.startTime }) {
                val start = LocalDateTime.of(date, scheduleClass.startTime!!)
                val end = LocalDateTime.of(date, scheduleClass.endTime!!)
                // Only today can yield a running class. For example, on Friday at 18:00 after the
                // last class, Saturday and Sunday are skipped and Monday's first class is returned
                // as upcoming.
                if (offset == 0L && now >= start && now < end) {
                    return WidgetClassCandidate(scheduleClass, start, end, true)
                }
                if (start > now) {
                    return WidgetClassCandidate(scheduleClass, start, end, false)
                }
            }
        }
        return null
    }

    fun resolveEvent(
        userName: String?,
        classes: List<ScheduleClass>,
        vacation: VacationModeConfiguration? = null,
        subjectStyles: Map<String, SubjectStyle> = emptyMap(),
        clock: Clock = Clock.systemDefaultZone()
    ): WidgetClassEvent {
        val now = LocalDateTime.now(clock)
        val today = now.toLocalDate()

        // Vacation wins only while it is active today and class notifications are paused; on the
        // return date itself, the class lookup below takes over.
        if (vacation?.isActive(today) == true && vacation.pauseClassNotifications) {
            val until = vacation.returnDate
            if (until == null || today.isBefore(until)) {
                // The text is the day number, "de" and the Spanish month name; with no return date
                // it stays open-ended.
                val returnText = until?.let { date -> "${date.dayOfMonth} de ${monthName(date.monthValue)}" } ?: "cuando tú decidas"
                return WidgetClassEvent(
                    WidgetClassEventKind.VACATION,
                    "Modo vacaciones",
                    "Regresas el $returnText",
                    "DESCANSO ACADÉMICO",
                    "Las clases están en pausa",
                    "VACACIONES",
                    false,
                    4279940014,
                )
            }
        }

        val result: WidgetClassEvent
        val candidate = nextClassCandidate(classes, clock)

        if (candidate != null) {
            val scheduleClass = candidate.scheduleClass
            // A running class counts down to its end, and an upcoming one counts down to its
            // start.
            val targetTime = if (candidate.isCurrent) {
                candidate.endDateTime
            } else {
                candidate.startDateTime
            }
            val minutes = Duration.between(now, targetTime).toMinutes().coerceAtLeast(0)
            // Styles are keyed by the normalized subject, and a style's primaryArgb overrides the
            // computed color.
            val subjectStyle = subjectStyles[SubjectNormalizer.normalize(scheduleClass.subject)]
            // The day label comes from the candidate's own date, so an upcoming class on a later
            // day shows that day's name rather than today's.
            val event = WidgetClassEvent(
                if (candidate.isCurrent) WidgetClassEventKind.CURRENT_CLASS else WidgetClassEventKind.UPCOMING_CLASS,
                scheduleClass.subject,
                "${scheduleClass.start} – ${scheduleClass.end}",
                if (candidate.isCurrent) "EN CURSO" else "PRÓXIMA CLASE",
                if (candidate.isCurrent) "Termina en $minutes min" else relativeTimeText(candidate.startDateTime, now),
                candidate.startDateTime.toLocalDate().let { date -> academicDayName(date, today) },
                candidate.isCurrent,
                colorForSubject(scheduleClass.subject, subjectStyle?.primaryArgb),
                scheduleClass
            )
            result = event
        } else {
            // Either a non-blank user name or any class at all, even a break or an invalid one,
            // selects the calm empty-day texts; otherwise the event prompts the user to set up a
            // schedule.
            val hasSpecificName = !userName.isNullOrBlank()
            val hasClasses = classes.isNotEmpty()
            val event = WidgetClassEvent(
                WidgetClassEventKind.EMPTY,
                if (hasSpecificName || hasClasses) "Sin próximas clases" else "Configura tu horario",
                if (hasSpecificName || hasClasses) "Tu agenda está despejada" else "Abre KRONEX para comenzar",
                if (hasSpecificName || hasClasses) "DESCANSO" else "SIN HORARIO",
                if (hasSpecificName || hasClasses) "Todo bajo control" else "Horario no disponible",
                if (hasSpecificName || hasClasses) academicDayName(today, today) else "KRONEX",
                false,
                if (hasSpecificName || hasClasses) 4285258915 else 4287532691,
            )
            result = event
        }

        return result
    }
}
