/*
 * Renders the body text of a schedule-conflict message as a composable function object, with the
 * wording chosen by mode. Mode 0 accepts a missing pair, falls back to a generic sentence and
 * suggests reviewing the schedule. Any other mode requires the pair and suggests correcting the
 * classes. Both forms name the two subjects and the first class's day in lowercase.
 */
package app.schedule.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belmelix.model.ScheduleClass

internal class ConflictMessageContent(
    private val conflictPair: Pair<ScheduleClass, ScheduleClass>?,
    private val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> {
                val message =
                    conflictPair?.let { pair ->
                        "${pair.first.subject} y ${pair.second.subject} coinciden el ${pair.first.day.displayName.lowercase()}. Puedes revisar el horario o guardar de todos modos."
                    } ?: "Hay dos clases que coinciden. Puedes revisar el horario o guardar de todos modos."
                Text(message)
            }

            else -> {
                // Any mode other than 0 throws NullPointerException when conflictPair is null, so
                // callers using those modes must always supply a pair.
                val pair = conflictPair!!
                Text(
                    "${pair.first.subject} y ${pair.second.subject} coinciden el ${pair.first.day.displayName.lowercase()}. Puedes corregirlas o guardar de todos modos.",
                )
            }
        }
    }
}
