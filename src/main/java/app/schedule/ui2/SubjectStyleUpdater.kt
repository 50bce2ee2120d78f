/*
 * Applies a picked color to one slot of a subject's style, starting from styleOrDefault of the
 * stored entry and baseStyle, then passes the result to onChange and clears stateHolder.
 */
package app.schedule.ui2

import androidx.compose.runtime.MutableState
import com.belmelix.model.SubjectStyle

class SubjectStyleUpdater(
    val styles: Map<String, SubjectStyle>,
    val subject: ColorEditTarget,
    val baseStyle: SubjectStyle,
    val onChange: (SubjectStyle) -> Unit,
    val stateHolder: MutableState<Any?>,
) : (Long) -> Unit {
    override fun invoke(color: Long) {
        val current: SubjectStyle = subject.subjectKey.let({
            styleOrDefault(styles[it], baseStyle)
        })
        // Replace only the color slot selected by the edit target's kind
        val updated: SubjectStyle = when (subject
            .kind.ordinal) {
            0 -> current.copy(primaryArgb = color)
            1 -> current.copy(secondaryArgb = color)
            2 -> current.copy(backgroundPrimaryArgb = color)
            3 -> current.copy(backgroundSecondaryArgb = color)
            else -> throw NoWhenBranchMatchedException()
        }
        onChange.invoke(updated)
        // This runs after onChange, so if the callback throws, the holder keeps its value.
        stateHolder.value = null
    }
}
