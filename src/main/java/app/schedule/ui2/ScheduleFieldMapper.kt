/*
 * Packs many small extractors into one function object, with the case chosen by the kind fixed at
 * construction. Each case casts the argument to the type it expects and returns a key, a label, a
 * flag, a rank or Unit. Some cases pull fields from classes, subjects, days, schedules and tasks.
 * Others run a call on a semantics receiver.
 */
package app.schedule.ui2

import app.schedule.normalizeText
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SharedSchedule
import com.belmelix.model.TaskPriority
import com.belmelix.model.TaskStatus
import java.time.LocalDateTime
import java.util.Locale

class ScheduleFieldMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        // Several kinds repeat: 0, 3 and 15 return start; 2 and 14 return day.index; 1 and 10
        // build the same range; 12 and 21 return the Schedule id; 11, 16, 28 and else make the
        // same call. An argument of the wrong type, or null, makes the cast throw.
        when (kind) {
            0 -> {
                return (any as ScheduleClass).start
            }
            1 -> {
                any as ScheduleClass
                // Start and end are joined by an en dash with no spaces.
                return "${any.start}–${any.end}"
            }
            2 -> {
                return (any as ScheduleClass).day.index
            }
            3 -> {
                return (any as ScheduleClass).start
            }
            4 -> {
                // Only the first class counts, and first() throws NoSuchElementException when
                // classes is empty; case 5 has the same limit.
                return (any as SubjectSummary).classes.first().day.index
            }
            5 -> {
                return (any as SubjectSummary).classes.first().start
            }
            6 -> {
                return (any as SubjectSummary).key
            }
            7 -> {
                return (any as AcademicDay).name
            }
            8 -> {
                return (any as ScheduleClass).id
            }
            9 -> {
                k3.u_2.e(any as SemanticsPropertyReceiver, "Color de materia")
                // This kind gives back Unit, so it is used only for the call made on the receiver.
                return Unit
            }
            10 -> {
                any as ScheduleClass
                return "${any.start}–${any.end}"
            }
            11 -> {
                k3.u_2.d(any as SemanticsPropertyReceiver)
                return Unit
            }
            12 -> {
                return (any as Schedule).id
            }
            13 -> {
                val sharedSchedule = any as SharedSchedule
                // For example, an id of 7 gives "shared-7".
                return "shared-${sharedSchedule.id}"
            }
            14 -> {
                return (any as ScheduleClass).day.index
            }
            15 -> {
                return (any as ScheduleClass).start
            }
            16 -> {
                k3.u_2.d(any as SemanticsPropertyReceiver)
                return Unit
            }
            17 -> {
                val sc = any as ScheduleClass
                // Leading and trailing whitespace is removed, so " Math " maps to "Math".
                return sc.subject.trim()
            }
            18 -> {
                // Any string that is not empty counts, including one made only of spaces.
                return (any as String).length > 0
            }
            19 -> {
                return (any as ScheduleClass).isBreak
            }
            20 -> {
                return normalizeText(any as String)
            }
            21 -> {
                return (any as Schedule).id
            }
            22 -> {
                val str = any as String
                val sb = StringBuilder()
                if (str.isNotEmpty()) {
                    // Only the first character is upper-cased, using Locale.ROOT, and the rest is
                    // kept as is, so "monday" becomes "Monday"; an empty input gives an empty
                    // result.
                    sb.append(str[0].toString().uppercase(Locale.ROOT))
                    sb.append(str.substring(1))
                }
                return sb.toString()
            }
            23 -> {
                // Only the first component is returned, and the second is ignored.
                return (any as Pair<*, *>).first
            }
            24 -> {
                return bd.c0_2.f1((any as ScheduleClass).subject)
            }
            25 -> {
                // PENDING maps to 0 and every other status to 1, so an ascending order on this key
                // puts pending tasks first.
                return if ((any as AcademicTask).status == TaskStatus.PENDING) 0 else 1
            }
            26 -> {
                val priority = (any as AcademicTask).priority
                // The when has no else, so adding a TaskPriority constant stops this from
                // compiling until it is ranked here.
                return when (priority) {
                    TaskPriority.HIGH -> 0
                    TaskPriority.MEDIUM -> 1
                    TaskPriority.LOW -> 2
                }
            }
            27 -> {
                // A missing due date becomes LocalDateTime.MAX, so in an ascending order undated
                // tasks come after every dated one.
                return (any as AcademicTask).dueDateTime ?: LocalDateTime.MAX
            }
            28 -> {
                k3.u_2.d(any as SemanticsPropertyReceiver)
                return Unit
            }
            else -> {
                // Any kind outside 0–28 falls through to the same receiver call as 11, 16 and 28.
                k3.u_2.d(any as SemanticsPropertyReceiver)
                return Unit
            }
        }
    }
}
