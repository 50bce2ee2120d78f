/*
 * Turns OCR lines into a weekly schedule. It first finds the day-name headers, then sorts the
 * lines below them into time ranges and subject labels. Each time range is matched to the nearest
 * day column by horizontal position and to the nearest subject by vertical position. Every match
 * of the pattern becomes a class, and duplicate or invalid classes are then dropped. It throws
 * IllegalArgumentException when fewer than two days are found or when nothing can be paired.
 */
package app.scan

import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import java.text.Normalizer

/** Parser heuristic that converts OCR lines into a weekly schedule. */

object ScheduleParser {
    /**
     * Matches ranges such as "7.30 – 9:00": colon or dot separators and a hyphen, en dash or em
     * dash between the two times.
     */
    private val timeRangePattern = Regex("([0-2]?\\d)[:.]([0-5]\\d)\\s*[-–—]\\s*([0-2]?\\d)[:.]([0-5]\\d)")

    /** Normalizes text for comparisons. */
    private fun String.normalize(): String =
        lowercase()
            .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
            .replace("\\p{M}+".toRegex(), "")
            .replace("[^a-z0-9]+".toRegex(), " ")
            .trim()

    /** Builds a schedule from OCR lines. */
    fun parseSchedule(lines: List<OcrLine>): Schedule {
        // Only the first line containing each day's normalized name counts as its header; sorting
        // makes the last header the rightmost one.
        val dayHeaders = AcademicDay.entries
            .mapNotNull { day ->
                val header = lines.firstOrNull { it.text.normalize().contains(day.displayName.normalize()) }
                header?.let { day to it }
            }
            .sortedBy { (_, line) -> line.centerX() }
        // At least two headers are needed to measure the spacing between columns below.
        if (dayHeaders.size < 2) throw IllegalArgumentException("No se reconocieron las columnas de días.")
        // Content must start below the lowest header.
        val headerBottom = dayHeaders.maxOf { (_, line) -> line.bottom }
        val lastDayX = dayHeaders.last().second.centerX()

        // Subject labels exclude time ranges and fixed table labels, compared after normalization.
        val subjects = lines.filter { line ->
            line.top > headerBottom &&
                line.centerX() < lastDayX &&
                !timeRangePattern.containsMatchIn(line.text) &&
                line.text.normalize() !in listOf("modulos", "materias", "h s m", "docente", "total")
        }
        val times = lines.filter { line -> line.top > headerBottom && timeRangePattern.containsMatchIn(line.text) }
        val classes = mutableListOf<ScheduleClass>()

        times.forEach { timeLine ->
            val column = dayHeaders.minByOrNull { (_, header) -> kotlin.math.abs(header.centerX() - timeLine.centerX()) }
            val distance = column?.second?.let { kotlin.math.abs(it.centerX() - timeLine.centerX()) } ?: return@forEach
            // The tolerance is 3/5 of the gap between the first two headers; headers at x 100 and
            // 300 give 120.
            val tolerance = dayHeaders.zipWithNext { a, b -> b.second.centerX() - a.second.centerX() }.firstOrNull()?.times(3)?.div(5) ?: 160
            if (column == null || distance >= tolerance) return@forEach
            val day = column.first
            // The nearest subject is chosen by vertical center alone, from any column.
            val subject = subjects.minByOrNull { kotlin.math.abs(it.centerY() - timeLine.centerY()) } ?: return@forEach
            // A subject 30 px tall gives a limit of max(48, 30) * 2 = 96.
            val maxRowDistance = maxOf(48, subject.bottom - subject.top) * 2
            if (kotlin.math.abs(subject.centerY() - timeLine.centerY()) > maxRowDistance) return@forEach
            // A line holding several ranges yields one class per range, with hours zero-padded.
            timeRangePattern.findAll(timeLine.text).forEach { match ->
                classes += ScheduleClass(
                    day = day,
                    start = "%02d:%02d".format(match.groupValues[1].toInt(), match.groupValues[2].toInt()),
                    end = "%02d:%02d".format(match.groupValues[3].toInt(), match.groupValues[4].toInt()),
                    subject = subject.text.trim(),
                    isBreak = subject.text.contains("receso", ignoreCase = true)
                )
            }
        }

        // This is checked before duplicates and invalid entries are removed, so the require below
        // can still fail.
        if (classes.isEmpty()) throw IllegalArgumentException("No se asociaron materias con sus días y horas.")
        // Duplicates are found by comparing day, start, end and normalized subject.
        val validClasses = classes.distinctBy { listOf(it.day.name, it.start, it.end, it.subject.normalize()) }.filter { it.isValid }
        require(validClasses.isNotEmpty()) { "El horario reconocido no contiene rangos válidos." }
        // Active days are only those with at least one surviving class.
        return Schedule(
            name = "Horario importado",
            activeDays = validClasses.map { it.day }.toSet(),
            classes = validClasses
        )
    }
}
