package com.belmelix.model

/**
 * Reglas explícitas para enlazar/filtrar elementos académicos a la vista de horario actual.
 *
 * Esto evita depender únicamente del texto libre de `subject`, pero admite elementos
 * que no tienen scheduleId.
 */
object CalendarScheduleFilterPolicy {
    /**
     * Tasks and schedule classes are compared only by this normalized key.
     */
    private fun subjectKey(task: AcademicTask): String =
        SubjectNormalizer.normalize(task.subject)

    // Materias normalizadas del horario, sin contar los recesos.
    private fun subjectKeys(schedule: Schedule): Set<String> {
        return schedule.classes
            .asSequence()
            .filterNot(::isBreakClass)
            .map(::classSubjectKey)
            .toSet()
    }

    /** subjectKeys' selectors: whether a class is a break (left out), and a class's subject key. */
    fun isBreakClass(scheduleClass: ScheduleClass): Boolean = scheduleClass.isBreak
    fun classSubjectKey(scheduleClass: ScheduleClass): String = SubjectNormalizer.normalize(scheduleClass.subject)

    fun exams(exams: List<AcademicExam>, schedule: Schedule?): List<AcademicExam> {
        // No schedule selected means no filtering, so the list comes back unchanged.
        if (schedule == null) return exams
        return exams.filter { exam ->
            when {
                // Regla principal: si el examen está ligado explícitamente al horario, manda el id.
                exam.scheduleId == schedule.id -> true
                // Sin scheduleId: solo por materia oficial.
                exam.scheduleId == null -> subjectKeys(schedule).contains(SubjectNormalizer.normalize(exam.subject))
                else -> false
            }
        }
    }

    fun tasks(tasks: List<AcademicTask>, schedule: Schedule?): List<AcademicTask> {
        if (schedule == null) return tasks
        return tasks.filter { task ->
            when {
                // Las tareas grupales pueden nacer sin horario y aun asi aparecer en ambos horarios.
                task.scheduleId == schedule.id -> true
                // A task tied to another schedule is dropped unless it is a group task; group
                // tasks and tasks without scheduleId fall back to the subject match.
                task.scheduleId != null && !task.isGroupTask -> false
                else -> subjectKeys(schedule).contains(subjectKey(task))
            }
        }
    }
}
