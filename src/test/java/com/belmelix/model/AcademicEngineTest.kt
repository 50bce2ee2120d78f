/*
 * Checks how the academic engine builds the Today snapshot from a schedule, tasks, exams, a fixed
 * clock and group invitations, and the order in which it picks its single suggestion.
 */
package com.belmelix.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AcademicEngineTest {
    private val examTomorrow = AcademicExam(id = "e1", title = "Parcial", subject = "Física", scheduledAt = "2026-12-15T09:00")
    private val invitation = GroupInvitation("i1", "g1", "Equipo", "Ana", "Luis")

    @Test
    fun todayShowsClassesDueTasksAndTheNextExam() {
        // At 08:30 on Monday, Matemáticas (08:00–09:00) is current and the Física classes at 10:00
        // and 11:00 come next. The completed task is not pending, and only the task due the day
        // before counts as urgent.
        val snapshot = AcademicEngine.today(
            mondaySchedule,
            listOf(task("late", "2026-12-13T10:00"), task("done", "2026-12-14T10:00", status = TaskStatus.COMPLETED), task("later", "2026-12-20T10:00")),
            listOf(examTomorrow),
            clockAt("2026-12-14T08:30"),
        )
        assertEquals("Matemáticas", snapshot.currentClass?.subject)
        assertEquals("10:00", snapshot.nextClass?.start)
        assertEquals("11:00", snapshot.followingClass?.start)
        assertEquals(2, snapshot.pendingTaskCount)
        assertEquals(listOf("late"), snapshot.urgentTasks.map { it.id })
        assertEquals(examTomorrow, snapshot.upcomingExam)
        assertEquals(TodaySuggestion("Atiende Tarea late", "Está vencida y necesita tu atención.", TodaySuggestionDestination.TASKS), snapshot.suggestion)
    }

    @Test
    fun suggestionFollowsItsPrecedence() {
        val clock = clockAt("2026-12-14T08:30")
        // An exam the next day outranks a pending invitation. Without the exam the invitation
        // points to the profile, and with neither, the suggestion names the next class, Física,
        // rather than the current one.
        assertEquals(
            TodaySuggestion("Prepárate para Parcial", "Tu examen es mañana.", TodaySuggestionDestination.CALENDAR),
            AcademicEngine.today(mondaySchedule, emptyList(), listOf(examTomorrow), clock, listOf(invitation)).suggestion,
        )
        assertEquals(TodaySuggestionDestination.PROFILE, AcademicEngine.today(mondaySchedule, emptyList(), emptyList(), clock, listOf(invitation)).suggestion.destination)
        assertEquals("Prepárate para Física", AcademicEngine.today(mondaySchedule, emptyList(), emptyList(), clock).suggestion.title)
        val noSchedule = AcademicEngine.today(null, emptyList(), emptyList(), clock)
        assertEquals("Agrega tu horario", noSchedule.suggestion.title)
        assertNull(noSchedule.currentClass)
        // At 18:00 every Monday class, the break included, is over, and the suggestion points to
        // the tasks.
        assertEquals(TodaySuggestionDestination.TASKS, AcademicEngine.today(mondaySchedule, emptyList(), emptyList(), clockAt("2026-12-14T18:00")).suggestion.destination)
    }
}
