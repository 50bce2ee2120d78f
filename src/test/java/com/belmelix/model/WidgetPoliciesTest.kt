/*
 * Checks which insight the widget policy picks from task candidates, a vacation setting and a
 * fixed clock. It also checks how the schedule widget's event, time text and subject colors come
 * out of the Monday fixture schedule.
 */
package com.belmelix.model

import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class WidgetPoliciesTest {
    /**
     * Every candidate has subject Física and a title built from its id.
     */
    private fun candidate(id: String, due: String, includesTime: Boolean = true) =
        KronWidgetTaskCandidate(id, "Tarea $id", "Física", LocalDateTime.parse(due), includesTime)

    @Test
    fun insightFollowsItsPriorityOrder() {
        val clock = clockAt("2026-12-14T12:00")
        // A null list gives UNAVAILABLE, unlike the empty lists below.
        assertEquals(KronAcademicInsightKind.UNAVAILABLE, KronWidgetPolicy.selectInsight(null, clock = clock).kind)
        // At noon, a, due at 11:00, is overdue and wins over b, due the next morning, though b
        // comes first in the list.
        val overdue = KronWidgetPolicy.selectInsight(listOf(candidate("b", "2026-12-15T08:00"), candidate("a", "2026-12-14T11:00")), clock = clock)
        assertEquals(KronAcademicInsightKind.OVERDUE to "Tarea a", overdue.kind to overdue.title)
        // A date-only task due today reads as due today even at noon.
        val today = KronWidgetPolicy.selectInsight(listOf(candidate("a", "2026-12-14T00:00", includesTime = false)), clock = clock)
        assertEquals(KronAcademicInsightKind.DUE_TODAY to "Se entrega hoy", today.kind to today.detail)
        assertEquals(KronAcademicInsightKind.DUE_TOMORROW, KronWidgetPolicy.selectInsight(listOf(candidate("a", "2026-12-15T08:00")), clock = clock).kind)
        val next = KronWidgetPolicy.selectInsight(listOf(candidate("a", "2026-12-16T08:00")), clock = clock)
        // Two days ahead gives NEXT_TASK, with the due date in Spanish short form as the detail.
        assertEquals(KronAcademicInsightKind.NEXT_TASK to "mié., 16 dic.", next.kind to next.detail)
        // 2026-12-14 is day 348 of the year, a multiple of 4: Kron's check-in at noon with nothing pending.
        val tip = KronWidgetPolicy.selectInsight(emptyList(), clock = clock)
        assertEquals(KronAcademicInsightKind.DAILY_CHECK_IN, tip.kind)
        // With nothing pending, the outcome turns on hour and day: 08:00 gives ALL_CLEAR, Tuesday
        // noon DAILY_TIP, and 22:00 PLAN_TOMORROW.
        assertEquals(KronAcademicInsightKind.ALL_CLEAR, KronWidgetPolicy.selectInsight(emptyList(), clock = clockAt("2026-12-14T08:00")).kind)
        assertEquals(KronAcademicInsightKind.DAILY_TIP, KronWidgetPolicy.selectInsight(emptyList(), clock = clockAt("2026-12-15T12:00")).kind)
        assertEquals(KronAcademicInsightKind.PLAN_TOMORROW, KronWidgetPolicy.selectInsight(emptyList(), clock = clockAt("2026-12-14T22:00")).kind)
    }

    @Test
    fun vacationChangesTheInsight() {
        val clock = clockAt("2026-12-14T12:00")
        val vacation = VacationModeConfiguration(isEnabled = true, returnDateIso = "2026-12-30", pauseTaskNotifications = true)
        // With task notifications paused, even an overdue task gives way to the vacation insight,
        // whose subtitle names the return date.
        val paused = KronWidgetPolicy.selectInsight(listOf(candidate("a", "2026-12-13T08:00")), vacation, clock)
        assertEquals(KronAcademicInsightKind.VACATION to "Volvemos a clases el 30 de diciembre.", paused.kind to paused.subtitle)
        assertEquals(KronWidgetMascot.VACATION, paused.mascot)
        val returning = vacation.copy(returnDateIso = "2026-12-14")
        // A return date equal to today switches the badge to the return-to-classes one.
        assertEquals("REGRESO A CLASES", KronWidgetPolicy.selectInsight(emptyList(), returning, clock).badge)
        // A first date 7 days after the second gives PREPARING_RETURN; 9 days after gives
        // VACATION_REST.
        assertEquals(KronWidgetMascot.PREPARING_RETURN, KronWidgetPolicy.vacationMascot(LocalDate.parse("2026-12-21"), LocalDate.parse("2026-12-14")))
        assertEquals(KronWidgetMascot.VACATION_REST, KronWidgetPolicy.vacationMascot(LocalDate.parse("2026-12-23"), LocalDate.parse("2026-12-14")))
    }

    @Test
    fun widgetEventShowsTheCurrentOrNextClass() {
        val current = WidgetSchedulePolicy.resolveEvent("Ana", mondaySchedule.classes, clock = clockAt("2026-12-14T08:15"))
        assertEquals(WidgetClassEventKind.CURRENT_CLASS, current.kind)
        // At 08:15, inside Matemáticas (08:00–09:00), the text counts the 45 minutes left.
        assertEquals("Termina en 45 min", current.timeText)
        val upcoming = WidgetSchedulePolicy.resolveEvent("Ana", mondaySchedule.classes, clock = clockAt("2026-12-14T13:00"))
        assertEquals(WidgetClassEventKind.UPCOMING_CLASS to "Química", upcoming.kind to upcoming.title)
        // At 13:00 every Monday class, the break included, is over, and Tuesday's 09:00 Química is
        // 20 hours away.
        assertEquals("En 20 h", upcoming.timeText)
        assertEquals("Configura tu horario", WidgetSchedulePolicy.resolveEvent(null, emptyList(), clock = clockAt("2026-12-14T13:00")).title)
        val vacation = VacationModeConfiguration(isEnabled = true, returnDateIso = "2026-12-30")
        // Vacation outranks a class that is under way.
        assertEquals(WidgetClassEventKind.VACATION, WidgetSchedulePolicy.resolveEvent("Ana", mondaySchedule.classes, vacation, clock = clockAt("2026-12-14T08:15")).kind)
        // At 09:00 Matemáticas has ended, its end being exclusive, so the 10:00 class is returned.
        assertEquals("10:00", WidgetSchedulePolicy.currentOrNext(mondaySchedule.classes, clockAt("2026-12-14T09:00"))?.start)
        assertEquals(0xFF1FA89EL, WidgetSchedulePolicy.colorForSubject("Historia", 0xFF1FA89EL))
        // Case, accents and runs of spaces don't change a subject's color.
        assertEquals(WidgetSchedulePolicy.colorForSubject("Histo ria"), WidgetSchedulePolicy.colorForSubject("histo  ría"))
    }
}
