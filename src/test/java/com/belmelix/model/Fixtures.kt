/*
 * Shared fixtures for the model tests: a UTC zone and clocks, classes whose ids are built from day
 * and start, one schedule, and tasks.
 */
package com.belmelix.model

import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Matches the offset clockAt converts with, so a clock's local time reads exactly as its text.
 */
val zone: ZoneId = ZoneOffset.UTC

/** A clock stopped at [text], e.g. "2026-12-14T08:30" (a Monday). */
fun clockAt(text: String): Clock = Clock.fixed(LocalDateTime.parse(text).toInstant(ZoneOffset.UTC), zone)

/**
 * The id is "$day-$start", e.g. "MONDAY-08:00", which reminder ids embed.
 */
fun klass(day: AcademicDay, start: String, end: String, subject: String, isBreak: Boolean = false) =
    ScheduleClass(id = "$day-$start", day = day, start = start, end = end, subject = subject, isBreak = isBreak)

/**
 * Física runs back to back from 10:00 to 12:00 and is followed by a break; Tuesday has one class.
 */
val mondaySchedule = Schedule(
    id = "s1",
    name = "Semestre",
    classes = listOf(
        klass(AcademicDay.MONDAY, "08:00", "09:00", "Matemáticas"),
        klass(AcademicDay.MONDAY, "10:00", "11:00", "Física"),
        klass(AcademicDay.MONDAY, "11:00", "12:00", "Física"),
        klass(AcademicDay.MONDAY, "12:00", "12:30", "Receso", isBreak = true),
        klass(AcademicDay.TUESDAY, "09:00", "10:00", "Química"),
    ),
)

fun task(id: String, dueAt: String, subject: String = "Física", includesTime: Boolean = true, status: TaskStatus = TaskStatus.PENDING) =
    AcademicTask(id = id, title = "Tarea $id", subject = subject, dueAt = dueAt, includesTime = includesTime, status = status)
