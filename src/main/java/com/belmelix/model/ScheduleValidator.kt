/*
 * Gathers every schedule problem in one pass instead of stopping at the first, and separately
 * reports same-day overlaps between valid classes sorted by start time.
 */
package com.belmelix.model

object ScheduleValidator {
    fun validate(schedule: Schedule): ScheduleValidation {
        val messages = buildList {
            if (schedule.name.isBlank()) add("Escribe un nombre para el horario.")
            if (schedule.activeDays.isEmpty()) add("Selecciona al menos un día.")
            // An empty class list also adds this message, because all on an empty list is true.
            if (schedule.classes.all { it.isBreak }) add("Agrega al menos una materia.")
            // Any class failing isValid gets this message, including one with a blank subject or
            // unparseable time; a blank subject is replaced by a generic name.
            schedule.classes.filterNot(ScheduleClass::isValid).forEach { item ->
                val subject = item.subject.ifBlank { "la materia sin nombre" }
                add("Revisa $subject: la hora final debe ser posterior a la inicial.")
            }
            // Each class outside activeDays adds its own message, so two such classes on one day
            // give two identical lines.
            schedule.classes
                .filterNot { schedule.activeDays.contains(it.day) }
                .forEach { item -> add("${item.day.displayName} no pertenece a la plantilla seleccionada.") }
        }

        // Invalid is returned only when at least one message was added.
        return if (messages.isEmpty()) ScheduleValidation.Valid else ScheduleValidation.Invalid(messages.toList())
    }

    // Consecutive valid classes of the same day whose time ranges overlap.
    fun overlaps(schedule: Schedule): List<Pair<ScheduleClass, ScheduleClass>> =
        schedule.classes
            .groupBy(ScheduleClass::day)
            .values
            .flatMap { daily ->
                daily.filter(ScheduleClass::isValid)
                    .sortedBy(ScheduleClass::startTime)
                    .zipWithNext()
            }
            .filter { (first, second) -> first.endTime!! > second.startTime!! }
}
