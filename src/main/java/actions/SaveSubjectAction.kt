package actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** Saves the subject editor's form: its name (required), its teacher and its colour go to [onSave]. */
class SaveSubjectAction(
    private val onSave: (Any?, Any?, Any?) -> Unit,
    private val name: MutableState<String>,
    private val error: MutableState<String?>,
    private val teacher: MutableState<String>,
    private val color: MutableState<Color>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val subject = name.value.trim()
        if (subject.isEmpty()) {
            error.value = "Escribe el nombre de la materia."
        } else {
            onSave(subject, teacher.value.trim(), color.value)
        }
    }
}
