/*
 * Picks one headline message for a widget from the user's task list, vacation settings and the
 * current time. selectInsight sorts tasks by effective due date, then walks a fixed chain of
 * checks and returns at the first one that matches. Each result carries a kind, texts, a color, a
 * mascot and a scene. dueText, monthName and vacationMascot are helpers for that chain. No state
 * is kept between calls, and the Clock argument is the only time source, so a fixed clock makes
 * results repeatable.
 */
package com.belmelix.model

import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Locale

object KronWidgetPolicy {
    /**
     * Indexed with dayOfYear % tips.size, so the same tip shows all day; the list must stay
     * non-empty or the modulo throws. For example, day 45 with 10 tips gives index 5.
     */
    private val tips = listOf(
        KronDailyTip(
            "Tus materias también tienen estilo",
            "Cambia sus colores y haz que tu horario se sienta tuyo.",
            "Horarios › Diseño"
        ),
        KronDailyTip(
            "Un horario no tiene que ser único",
            "Crea varios horarios y cambia el activo cuando lo necesites.",
            "Biblioteca de horarios"
        ),
        KronDailyTip(
            "¿Tu horario está en una foto?",
            "Importa una captura y deja que KRONEX lea las materias.",
            "Agregar horario › Foto"
        ),
        KronDailyTip(
            "Las tablas difíciles tienen truco",
            "Gemini puede interpretar horarios que una foto no entiende bien.",
            "Agregar horario › Gemini"
        ),
        KronDailyTip(
            "Tu equipo puede compartir horario",
            "Únete con un código y carga el horario de tu grupo.",
            "Perfil › Grupo"
        ),
        KronDailyTip(
            "Cada tarea puede guardar notas",
            "Abre una entrega y conserva ahí tus ideas importantes.",
            "Tareas › Notas"
        ),
        KronDailyTip(
            "Kron también sabe avisar",
            "Activa recordatorios de clases y entregas desde Configuración.",
            "Perfil › Configuración"
        ),
        KronDailyTip(
            "Este widget puede fijar un horario",
            "Edita el widget y elige uno distinto al horario activo.",
            "Editar widget"
        ),
        KronDailyTip(
            "Terminar también merece orden",
            "Marca lo entregado y KRONEX lo separará de tus pendientes.",
            "Tareas › Entregadas"
        ),
        KronDailyTip(
            "Tu calendario tiene otra perspectiva",
            "Usa General para mirar tareas de todos tus horarios.",
            "Calendario › General"
        )
    )

    // Tasks without a time are treated as due at the last second of their day.
    fun effectiveDueDate(task: KronWidgetTaskCandidate): LocalDateTime = if (task.includesTime) task.dueDateTime
    else LocalDateTime.of(task.dueDateTime.toLocalDate(), LocalTime.of(23, 59, 59))

    /**
     * A null list means no task data is known and yields UNAVAILABLE. An empty list is different:
     * it skips every task branch and falls through to the vacation or idle messages.
     */
    fun selectInsight(
        tasks: List<KronWidgetTaskCandidate>?,
        vacation: VacationModeConfiguration? = null,
        clock: Clock = Clock.systemDefaultZone()
    ): KronAcademicInsight {
        if (tasks == null) {
            return KronAcademicInsight(
                KronAcademicInsightKind.UNAVAILABLE,
                "KRON NECESITA DATOS",
                "Abre KRONEX",
                "Sincroniza tus tareas para recibir avisos aquí.",
                "Kron está esperando",
                0xFF1A8A85,
                KronWidgetMascot.THINKING,
                KronInfoScene.CALM
            )
        }

        // now and today are read once so every check below compares against the same instant.
        val now = LocalDateTime.now(clock)
        val today = now.toLocalDate()
        // Needs only isEnabled and a return date equal to today, independent of isActive.
        val returnToday = vacation?.isEnabled == true && vacation.returnDate == today
        val vacationActiveToday = vacation?.isActive(today) == true
        // Insights are checked in priority order: overdue, today, tomorrow, return day, next task, then idle messages.
        val ordered = tasks.let { list ->
            if (vacationActiveToday && vacation?.pauseTaskNotifications == true) {
                // With vacation active and task notifications paused, tasks are hidden entirely,
                // so none of the overdue, today, tomorrow or next-task branches can fire.
                emptyList()
            } else {
                list.sortedBy(::effectiveDueDate)
            }
        }
        // Sorting makes this the earliest overdue task. An untimed task due today counts as
        // 23:59:59, so at 14:00 it is not overdue and reaches DUE_TODAY instead.
        ordered.firstOrNull { effectiveDueDate(it) < now }?.let { task ->
            return KronAcademicInsight(KronAcademicInsightKind.OVERDUE, "REQUIERE ATENCIÓN", task.title, task.subject, "La entrega está vencida", 0xFFE64033, KronWidgetMascot.FURIOUS, KronInfoScene.URGENCY)
        }

        // Compares the raw date, not the effective one. Timed tasks earlier today were already
        // returned as overdue, so a match here is still pending.
        ordered.firstOrNull { it.dueDateTime.toLocalDate() == today }?.let { task ->
            return KronAcademicInsight(KronAcademicInsightKind.DUE_TODAY, if (task.isGroup) "ENTREGA DE GRUPO" else "ENTREGA DE HOY", task.title, task.subject, dueText(task, now), 0xFFF2A633, KronWidgetMascot.PANIC, KronInfoScene.DEADLINE)
        }

        val tomorrow = today.plusDays(1)
        // Only the first task is checked: with nothing overdue or due today, the earliest task is
        // due tomorrow if any task is.
        ordered.firstOrNull()?.takeIf { it.dueDateTime.toLocalDate() == tomorrow }?.let { task ->
            return KronAcademicInsight(KronAcademicInsightKind.DUE_TOMORROW, if (task.isGroup) "MISIÓN DE GRUPO" else "KRON YA LO VIO", task.title, "${task.subject} se entrega mañana.", "Los rayos ya están cargando", 0xFF1AC7EB, KronWidgetMascot.FURIOUS, KronInfoScene.URGENCY)
        }

        // The return-day card ranks below tasks due today or tomorrow but above later tasks.
        if (returnToday) {
            return KronAcademicInsight(
                KronAcademicInsightKind.VACATION,
                "REGRESO A CLASES",
                "Kron ya está listo. ¿Y tú?",
                "Revisa tu horario y prepara el primer día.",
                "Nuevo ciclo, nueva energía",
                0xFF1F9EEB,
                KronWidgetMascot.BACK_TO_SCHOOL,
                KronInfoScene.VICTORY
            )
        }

        // Any remaining task ends here, so the branches below run only when ordered is empty.
        ordered.firstOrNull()?.let { task ->
            return KronAcademicInsight(KronAcademicInsightKind.NEXT_TASK, if (task.isGroup) "PRÓXIMA EN GRUPO" else "SIGUIENTE ENTREGA", task.title, task.subject, dueText(task, now), 0xFF1A948A, KronWidgetMascot.FOCUSED, KronInfoScene.FOCUS)
        }

        // Needs both the daily summary and tips paused. A return date of day 5, month 3 renders as
        // "5 de marzo"; without a return date, a fixed fallback phrase is used.
        if (vacationActiveToday && vacation?.pauseDailySummary == true && vacation.pauseKronTips) {
            val returnText = vacation.returnDate?.let { date -> "${date.dayOfMonth} de ${monthName(date.monthValue)}" } ?: "cuando estés listo"
            return KronAcademicInsight(
                KronAcademicInsightKind.VACATION,
                "MODO VACACIONES",
                "Yo vigilo la agenda. Tú descansa.",
                "Volvemos a clases el $returnText.",
                if (vacation.pauseTaskNotifications) {
                    "Avisos académicos en pausa"
                } else {
                    "Las entregas importantes siguen vigiladas"
                },
                0xFF1AB8AD,
                vacationMascot(vacation.returnDate, today),
                KronInfoScene.CALM
            )
        }

        // Summary paused with tips on shows the day's tip with vacation styling.
        if (vacationActiveToday && vacation?.pauseDailySummary == true && vacation.pauseKronTips == false) {
            return KronAcademicInsight(
                KronAcademicInsightKind.DAILY_TIP, "TIP DE VACACIONES", tips[today.dayOfYear % tips.size].title,
                tips[today.dayOfYear % tips.size].subtitle, tips[today.dayOfYear % tips.size].detail,
                0xFF1AB8AD, KronWidgetMascot.WIZARD, KronInfoScene.MAGIC
            )
        }

        val hour = now.hour
        // Daytime is hours 6 through 19; hours 20–23 and 0–5 fall to the night card.
        if (hour < 20 && hour >= 6) {
            val tip = tips[today.dayOfYear % tips.size]
            // Before 10:00 this wins over the check-in, vacation and tip cards below.
            if (hour < 10) {
                return KronAcademicInsight(KronAcademicInsightKind.ALL_CLEAR, "AGENDA BAJO CONTROL", "Hoy amanecimos sin pendientes", "Kron revisó dos veces. Con lentes, por supuesto.", "Nivel: impecable", 0xFF0DAB94, KronWidgetMascot.CONFIDENT, KronInfoScene.VICTORY)
            }
            // Days of the year divisible by 4 (e.g. day 100) show the check-in, even during
            // vacation.
            if (today.dayOfYear % 4 == 0) {
                return KronAcademicInsight(KronAcademicInsightKind.DAILY_CHECK_IN, "INSPECCIÓN DE KRON", "¿Seguro que no falta una tarea?", "Revisa tus materias antes de declarar el día despejado.", "Kron está investigando", 0xFFDE9429, KronWidgetMascot.DETECTIVE, KronInfoScene.DETECTIVE)
            }
            // Reached only when the daily summary is not paused, since the paused cases returned
            // above.
            if (vacationActiveToday && vacation?.pauseKronTips == true) {
                return KronAcademicInsight(
                    KronAcademicInsightKind.DAILY_CHECK_IN,
                    "VACACIONES BAJO CONTROL",
                    "Tu agenda está tranquila",
                    "Kron conserva el resumen sin enviarte consejos extra.",
                    "Descanso con orden",
                    0xFF1AB8AD,
                    vacationMascot(vacation.returnDate, today),
                    KronInfoScene.CALM
                )
            }
            return KronAcademicInsight(KronAcademicInsightKind.DAILY_TIP, "HECHIZO ACADÉMICO", tip.title, tip.subtitle, tip.detail, 0xFFFCBA30, KronWidgetMascot.WIZARD, KronInfoScene.MAGIC)
        }

        // Reached at night regardless of vacation state, once no task or vacation card applied.
        return KronAcademicInsight(KronAcademicInsightKind.PLAN_TOMORROW, "MODO NOCTURNO", "Una última revisión y a dormir", "Confirma que mañana no tenga una entrega sorpresa.", "Kron puso el café", 0xFF7AC7F5, KronWidgetMascot.SLEEPY, KronInfoScene.NIGHT)
    }

    /**
     * Today gives "HH:mm" or a fixed phrase; tomorrow gives "Mañana · HH:mm" or a phrase. Any
     * other date, past or future, gives weekday, day and month abbreviations, e.g. a Friday the
     * 7th of March gives "vie., 7 mar.". Locale.ROOT keeps the digits ASCII, and the raw
     * dueDateTime is used, not effectiveDueDate.
     */
    private fun dueText(task: KronWidgetTaskCandidate, now: LocalDateTime): String {
        val today = now.toLocalDate()
        val date = task.dueDateTime.toLocalDate()
        return when (date) {
            today -> if (task.includesTime) String.format(Locale.ROOT, "%02d:%02d", task.dueDateTime.toLocalTime().hour, task.dueDateTime.toLocalTime().minute) else "Se entrega hoy"
            today.plusDays(1) -> if (task.includesTime) "Mañana · ${String.format(Locale.ROOT, "%02d:%02d", task.dueDateTime.toLocalTime().hour, task.dueDateTime.toLocalTime().minute)}" else "Se entrega mañana"
            else -> "${when (date.dayOfWeek) { DayOfWeek.MONDAY -> "lun."; DayOfWeek.TUESDAY -> "mar."; DayOfWeek.WEDNESDAY -> "mié."; DayOfWeek.THURSDAY -> "jue."; DayOfWeek.FRIDAY -> "vie."; DayOfWeek.SATURDAY -> "sáb."; DayOfWeek.SUNDAY -> "dom." }}, ${date.dayOfMonth} ${when (date.monthValue) { 1 -> "ene."; 2 -> "feb."; 3 -> "mar."; 4 -> "abr."; 5 -> "may."; 6 -> "jun."; 7 -> "jul."; 8 -> "ago."; 9 -> "sept."; 10 -> "oct."; 11 -> "nov."; 12 -> "dic."; else -> "" }}"
        }
    }

    /**
     * Expects a 1-based month; any other value yields an empty string.
     */
    private fun monthName(month: Int): String = when (month) {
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

    /**
     * A null return date gives VACATION_REST. Within 7 days, including past dates where the count
     * is negative, it gives PREPARING_RETURN. Beyond that it alternates by parity: 10 days gives
     * VACATION, 9 gives VACATION_REST.
     */
    fun vacationMascot(returnDate: LocalDate?, today: LocalDate): KronWidgetMascot {
        if (returnDate == null) return KronWidgetMascot.VACATION_REST
        val days = ChronoUnit.DAYS.between(today, returnDate)
        return when {
            days <= 7L -> KronWidgetMascot.PREPARING_RETURN
            days % 2L == 0L -> KronWidgetMascot.VACATION
            else -> KronWidgetMascot.VACATION_REST
        }
    }
}
