/*
 * Checks how the reminder planner turns a schedule, tasks and preferences into reminders sorted by
 * trigger time, and how vacation mode thins them out. It also checks the helpers for inactivity
 * delivery and initial delay.
 */
package com.belmelix.model

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReminderPlannerTest {
    private val clock = clockAt("2026-12-14T07:00")
    private fun at(text: String): Instant = LocalDateTime.parse(text).toInstant(ZoneOffset.UTC)

    @Test
    fun plansClassTaskAndInactivityReminders() {
        val preferences = ReminderPreferences(classesEnabled = true, tasksEnabled = true, classLeadMinutes = 10, inactivityEnabled = true, inactivityDays = 3, lastActiveInstant = at("2026-12-14T06:00"))
        val linked = task("t1", "2026-12-15T09:00", subject = "Química")
        val plain = task("t2", "2026-12-16T00:00", subject = "", includesTime = false)
        // With a 10 minute lead, Monday's three classes and Tuesday's class get reminders, but the
        // 12:00 break does not. Task t1, due at the start of Tuesday's Química class, gets three
        // reminders.
        val reminders = ReminderPlanner.plan(mondaySchedule, listOf(linked, plain), preferences, clock, horizonDays = 2)
        val ids = reminders.map { it.id }
        assertEquals(
            listOf(
                "class:s1:MONDAY-08:00:2026-12-14", "class:s1:MONDAY-10:00:2026-12-14", "class:s1:MONDAY-11:00:2026-12-14",
                "task:t1:tomorrow", "class:s1:TUESDAY-09:00:2026-12-15", "task:t1:class", "task:t1:confirmation",
                "task:t2", "inactivity:return",
            ),
            ids,
        )
        // The 08:00 class minus the 10 minute lead gives 07:50.
        assertEquals(at("2026-12-14T07:50"), reminders.first().triggerAt)
        assertEquals("Entrega mañana a las 09:00", reminders[3].title)
        // A task without a time, due Wednesday, is reminded at 08:00 that day.
        assertEquals(at("2026-12-16T08:00"), reminders.first { it.id == "task:t2" }.triggerAt)
        // Last active Monday 06:00 plus 3 days is Thursday 06:00, delivered at Thursday 18:00.
        assertEquals(at("2026-12-17T18:00"), reminders.last().triggerAt)
        assertTrue(reminders.zipWithNext().all { (a, b) -> !a.triggerAt.isAfter(b.triggerAt) })
    }

    @Test
    fun vacationPausesClassesUntilTheReturnDateAndStopsInactivity() {
        val vacation = VacationModeConfiguration(isEnabled = true, returnDateIso = "2026-12-15", pauseTaskNotifications = true)
        val preferences = ReminderPreferences(classesEnabled = true, tasksEnabled = true, inactivityEnabled = true, vacationConfiguration = vacation)
        // A vacation returning Tuesday drops Monday's classes but keeps Tuesday's, so the return
        // date itself is not paused. Task and inactivity reminders are gone, and a one-day horizon
        // still reaches Tuesday.
        val reminders = ReminderPlanner.plan(mondaySchedule, listOf(task("t1", "2026-12-16T10:00")), preferences, clock, horizonDays = 1)
        assertEquals(listOf("class:s1:TUESDAY-09:00:2026-12-15"), reminders.map { it.id })
    }

    @Test
    fun deliveryTimesAndDelays() {
        // Last active Monday 20:00 with 3 days: Thursday 20:00 is past 18:00, so Friday 18:00.
        assertEquals(at("2026-12-18T18:00"), ReminderPlanner.inactivityDeliveryInstant(at("2026-12-14T20:00"), 3, zoneId = zone))
        // 9 days from Monday 10:00 still gives Thursday 18:00, the same as 3 days would.
        assertEquals(at("2026-12-17T18:00"), ReminderPlanner.inactivityDeliveryInstant(at("2026-12-14T10:00"), 9, zoneId = zone))
        val past = AcademicReminder("r", ReminderKind.TASK, "t", "b", at("2026-12-14T06:00"))
        // A trigger already past yields a zero delay, not a negative one.
        assertEquals(Duration.ZERO, ReminderPlanner.initialDelay(past, clock))
        assertEquals(Duration.ofHours(1), ReminderPlanner.initialDelay(past.copy(triggerAt = at("2026-12-14T08:00")), clock))
    }
}
