package widgets

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * A field's change written to its state, chosen by [kind]: 10 the title and 11 the subject, each
 * also marking the form as edited ([other]); 12 the due-time switch, which sets a plain midnight
 * due time to the end of the day when it is switched on.
 */
class StateSetter(
    private val state: MutableState<*>,
    private val other: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            10, 11 -> {
                (state as MutableState<String>).value = p1 as String
                (other as MutableState<Boolean>).value = true
            }
            else -> {
                val enabled = p1 as Boolean
                (state as MutableState<Boolean>).value = enabled
                val dueAt = other as MutableState<LocalDateTime>
                if (enabled && dueAt.value.toLocalTime() == LocalTime.MIDNIGHT) {
                    dueAt.value = dueAt.value.with(LocalTime.of(23, 59))
                }
            }
        }
        return Unit
    }
}
