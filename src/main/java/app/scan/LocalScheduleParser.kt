/*
 * Lines are trimmed and blank ones dropped, and the current day carries from line to line, so each
 * class takes the most recent day header above it. The result's active days are exactly the set of
 * days that produced at least one class.
 */
package app.scan

import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import vd.s_2
import java.util.Locale

/**
 * Parses OCR text without a network call: a line that starts with a day name sets the current day,
 * and a line with a time range and a subject becomes a class of that day.
 */
object LocalScheduleParser {
    /**
     * Matches two times joined by a hyphen, en dash or em dash, each written as H:MM or HH.MM;
     * minutes must be 00–59.
     */
    private val TIME_RANGE_PATTERN = Regex(
        pattern = """(?:\b|^)([0-2]?\d)[:.]([0-5]\d)\s*[-–—]\s*([0-2]?\d)[:.]([0-5]\d)(?:\b|$)""",
    )

    fun parse(extractedText: String): Schedule {
        var currentDay: AcademicDay? = null
        val classes = extractedText
            .lines()
            .map(String::trim)
            .filter(String::isNotBlank)
            .mapNotNull { line ->
                val detectedDay = AcademicDay.entries.firstOrNull { day ->
                    line.lowercase(Locale.ROOT).startsWith(day.displayName.lowercase(Locale.ROOT))
                }
                if (detectedDay != null) {
                    currentDay = detectedDay
                    if (s_2.M(line, detectedDay.displayName)) return@mapNotNull null
                }

                val match = TIME_RANGE_PATTERN.find(line) ?: return@mapNotNull null
                // A row before any day header uses a day name found anywhere in the line instead;
                // with neither, the row is skipped.
                val day = currentDay ?: AcademicDay.entries.firstOrNull { day ->
                    line.contains(day.displayName, ignoreCase = true)
                } ?: return@mapNotNull null

                // Both times are zero-padded, so "8:00 - 9.30" gives start "08:00" and end
                // "09:30".
                val start = "%02d:%02d".format(match.groupValues[1].toInt(), match.groupValues[2].toInt())
                val end = "%02d:%02d".format(match.groupValues[3].toInt(), match.groupValues[4].toInt())
                // The subject is what is left after removing the time range and the day name and
                // trimming spaces, hyphens, middle dots and colons, so "8:00-9:00 · Física" gives
                // "Física".
                val subject = line
                    .removeRange(match.range)
                    .replace(day.displayName, "", ignoreCase = true)
                    .trim(' ', '-', '·', ':')

                if (subject.isBlank()) return@mapNotNull null
                ScheduleClass(
                    day = day,
                    start = start,
                    end = end,
                    subject = subject,
                    isBreak = subject.contains("receso", ignoreCase = true),
                )
            }

        // An empty result throws IllegalArgumentException suggesting Gemini or a straighter photo.
        require(classes.isNotEmpty()) {
            "La lectura local no encontró filas con día, hora y materia. Prueba Gemini o una foto más recta."
        }

        return Schedule(
            name = "Horario importado",
            activeDays = classes.map(ScheduleClass::day).toSet(),
            classes = classes,
        )
    }
}
