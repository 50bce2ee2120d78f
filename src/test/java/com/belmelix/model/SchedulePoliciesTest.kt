/*
 * Covers the schedule rules one by one: validation messages and overlap pairs, template day
 * counts, when a class is current, and the class a task can be handed in at. It also covers the
 * calendar filter, the shared schedules offered, subject normalizing, the Today start hour and the
 * adult age check, mostly against the Monday fixture schedule.
 */
package com.belmelix.model

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SchedulePoliciesTest {
    @Test
    fun validatorReportsEachFailedCheckAndOverlaps() {
        assertEquals(ScheduleValidation.Valid, ScheduleValidator.validate(mondaySchedule))
        // Three faults, one message each and in this order: a name that is only a space, a class
        // with no subject whose end precedes its start, and a Friday class on a Monday-only
        // schedule.
        val broken = Schedule(
            name = " ",
            activeDays = setOf(AcademicDay.MONDAY),
            classes = listOf(klass(AcademicDay.MONDAY, "10:00", "09:00", ""), klass(AcademicDay.FRIDAY, "08:00", "09:00", "Arte")),
        )
        assertEquals(
            ScheduleValidation.Invalid(
                listOf(
                    "Escribe un nombre para el horario.",
                    "Revisa la materia sin nombre: la hora final debe ser posterior a la inicial.",
                    "Viernes no pertenece a la plantilla seleccionada.",
                ),
            ),
            ScheduleValidator.validate(broken),
        )
        val overlapping = mondaySchedule.copy(classes = mondaySchedule.classes + klass(AcademicDay.MONDAY, "08:30", "09:30", "Inglés"))
        // Inglés from 08:30 to 09:30 overlaps Matemáticas from 08:00 to 09:00, and the pair lists
        // the earlier class first. Física ending at 11:00 and the next starting at 11:00 do not
        // count.
        assertEquals(listOf("08:00" to "08:30"), ScheduleValidator.overlaps(overlapping).map { (a, b) -> a.start to b.start })
        assertTrue(ScheduleValidator.overlaps(mondaySchedule).isEmpty())
    }

    @Test
    fun templatesNeedTheirDayCount() {
        assertEquals(AcademicDay.entries.toSet(), ScheduleTemplatePolicy.initialDays(ScheduleTemplateKind.FIVE_DAYS))
        assertNull(ScheduleTemplatePolicy.daySelectionError(ScheduleTemplateKind.FIVE_DAYS, AcademicDay.entries.toSet()))
        assertEquals("Esta plantilla requiere exactamente 3 días.", ScheduleTemplatePolicy.daySelectionError(ScheduleTemplateKind.THREE_DAYS, setOf(AcademicDay.MONDAY)))
        assertEquals("Selecciona al menos un día.", ScheduleTemplatePolicy.daySelectionError(ScheduleTemplateKind.CUSTOM, emptySet()))
        assertNull(ScheduleTemplatePolicy.daySelectionError(ScheduleTemplateKind.CUSTOM, setOf(AcademicDay.FRIDAY)))
    }

    @Test
    fun currentClassStartsInclusiveAndEndsExclusive() {
        val math = mondaySchedule.classes.first()
        assertTrue(ScheduleClassStatePolicy.isCurrent(math, LocalDateTime.parse("2026-12-14T08:00")))
        assertFalse(ScheduleClassStatePolicy.isCurrent(math, LocalDateTime.parse("2026-12-14T09:00")))
        // The day before the next Monday is a Sunday, and 08:30 there is not current, as the
        // weekday must match.
        assertFalse(ScheduleClassStatePolicy.isCurrent(math, LocalDateTime.parse("2026-12-21T08:30").minusDays(1)))
    }

    @Test
    fun classRecommendationMergesBackToBackClasses() {
        // A date-only task with subject "fisica" matches "Física" after normalizing. The
        // back-to-back 10:00–11:00 and 11:00–12:00 classes merge into one 10:00–12:00 occurrence.
        val occurrence = TaskClassRecommendationPolicy.deliveryOccurrence(task("t", "2026-12-14T00:00", subject = "fisica", includesTime = false), mondaySchedule)
        assertEquals(ClassOccurrence(LocalDateTime.parse("2026-12-14T10:00"), LocalDateTime.parse("2026-12-14T12:00"), "Física"), occurrence)
        assertNull(TaskClassRecommendationPolicy.deliveryOccurrence(task("t", "2026-12-14T10:30", subject = "Física"), mondaySchedule))
        val next = TaskClassRecommendationPolicy.nextOccurrences(mondaySchedule, "Física", LocalDateTime.parse("2026-12-14T10:00"), limit = 2)
        // Counting from Monday 10:00, the next two Física dates are the following two Mondays, so
        // the class starting exactly then is left out.
        assertEquals(listOf(LocalDate.parse("2026-12-21"), LocalDate.parse("2026-12-28")), next.map { it.start.toLocalDate() })
    }

    @Test
    fun calendarFilterKeepsLinkedItemsAndMatchingSubjects() {
        val linked = task("a", "2026-12-14T10:00", subject = "Arte").copy(scheduleId = "s1")
        val other = task("b", "2026-12-14T10:00").copy(scheduleId = "other")
        val bySubject = task("c", "2026-12-14T10:00", subject = "FÍSICA")
        val breakSubject = task("d", "2026-12-14T10:00", subject = "Receso")
        // Task a is kept by its link to s1 although Arte is no class; b is dropped for its other
        // link although Física matches. c matches regardless of case, and d names only a break and
        // is dropped.
        assertEquals(listOf("a", "c"), CalendarScheduleFilterPolicy.tasks(listOf(linked, other, bySubject, breakSubject), mondaySchedule).map { it.id })
        val exams = listOf(
            AcademicExam(id = "x", title = "", subject = "Arte", scheduledAt = "", scheduleId = "s1"),
            AcademicExam(id = "y", title = "", subject = "Química", scheduledAt = ""),
            AcademicExam(id = "z", title = "", subject = "Química", scheduledAt = "", scheduleId = "other"),
        )
        assertEquals(listOf("x", "y"), CalendarScheduleFilterPolicy.exams(exams, mondaySchedule).map { it.id })
        assertEquals(exams, CalendarScheduleFilterPolicy.exams(exams, null))
    }

    @Test
    fun sharedSchedulesLeaveOutOwnAndJoinedOnes() {
        val shares = listOf("mine" to "me", "joined" to "ana", "new" to "ana").map { (id, owner) ->
            SharedSchedule(id, id, owner, owner, activeDays = emptySet(), classes = emptyList())
        }
        val local = listOf(mondaySchedule.copy(sharedScheduleId = "joined"))
        // "mine" is the user's own share and "joined" is already linked from a local schedule, so
        // only "new" is offered.
        assertEquals(listOf("new"), SharedSchedulePolicy.available(shares, "me", local).map { it.id })
        assertNull(SharedSchedulePolicy.suggestion(shares, "me", "school", local))
        assertEquals("mine", SharedSchedulePolicy.suggestion(shares, "other", "school", emptyList())?.id)
    }

    @Test
    fun smallRules() {
        // Trims, collapses inner spaces, lowercases and drops accents.
        assertEquals("fisica i", SubjectNormalizer.normalize("  Física   I "))
        assertEquals(TodayInitialDestinationPolicy.NORMAL_DESTINATION, TodayInitialDestinationPolicy.destination(LocalTime.of(5, 59)))
        // 06:00 gives the Today destination, while 05:59 and 15:00 give the normal one.
        assertEquals(TodayInitialDestinationPolicy.TODAY_DESTINATION, TodayInitialDestinationPolicy.destination(LocalTime.of(6, 0)))
        assertEquals(TodayInitialDestinationPolicy.NORMAL_DESTINATION, TodayInitialDestinationPolicy.destination(LocalTime.of(15, 0)))
        // Someone born on 29 February counts as adult on 28 February eighteen years on, one born
        // on 1 March does not, and a birth date in the future is not adult.
        assertTrue(AdultEligibilityPolicy.isAdult(LocalDate.parse("2008-02-29"), LocalDate.parse("2026-02-28")))
        assertFalse(AdultEligibilityPolicy.isAdult(LocalDate.parse("2008-03-01"), LocalDate.parse("2026-02-28")))
        assertFalse(AdultEligibilityPolicy.isAdult(LocalDate.parse("2030-01-01"), LocalDate.parse("2026-02-28")))
    }
}
