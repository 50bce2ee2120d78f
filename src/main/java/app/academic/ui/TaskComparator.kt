/*
 * Orders either strings or AcademicTasks, depending on kind. Kind 0 compares strings after
 * lowercasing them in es-MX, and any other kind compares tasks by dueDateTime.
 */
package app.academic.ui

import com.belmelix.model.AcademicTask
import java.time.LocalDateTime
import java.util.Comparator
import java.util.Locale

class TaskComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        when (kind) {
            0 -> {
                val s = o as String
                // Lowercasing both sides removes case as a factor, so "Zeta" and "alfa" compare as
                // "zeta" and "alfa". compareValues still orders by UTF-16 code unit, so "á" sorts
                // after "z".
                val locale = Locale.forLanguageTag("es-MX")
                val s1 = s.lowercase(locale)
                val s2 = o1 as String
                val locale1 = Locale.forLanguageTag("es-MX")
                val s3 = s2.lowercase(locale1)
                return compareValues(s1, s3)
            }
            else -> {
                // Tasks without a due date sort last
                val dueDateTime = (o as AcademicTask).dueDateTime
                // Two tasks with no due date both become LocalDateTime.MAX and compare as equal.
                val time = dueDateTime ?: LocalDateTime.MAX
                val dueDateTime1 = (o1 as AcademicTask).dueDateTime
                return compareValues(time, dueDateTime1 ?: LocalDateTime.MAX)
            }
        }
    }
}
