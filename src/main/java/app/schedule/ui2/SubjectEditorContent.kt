/*
 * Renders one of three subject-editor pieces, chosen by mode, from two untyped MutableState
 * holders whose meaning changes with the mode. Mode 0 is a button whose click action wraps both
 * states. Mode 1 previews the subject's color bar and name. Any other mode shows a notes editor
 * with a saved indicator. Because the holders are MutableState<*>, each branch casts their values,
 * so a holder of the wrong type makes the cast throw ClassCastException during composition.
 */
package app.schedule.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.academic.ui.NotesPlaceholder
import app.academic.ui.NotesSavedIndicator
import app.academic.ui.SemanticsAction
import app.schedule.actions.StateAction
import app.schedule.actions.StateValueAction
import app.ui.common.AppColors
import app.ui.components.appTextFieldColors

/**
 * Expected value types depend on the mode. Mode 1 needs firstState to hold a Color and secondState
 * a String. Any mode other than 0 and 1 needs a String and a Boolean. Mode 0 does not read either
 * value here.
 */
internal class SubjectEditorContent(
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> {
                // remember, keyed on both holders, reuses one StateAction built with the argument
                // 4 across recompositions. The action is rebuilt only when a different holder
                // instance is passed in.
                val onClick = remember(firstState, secondState) { StateAction(firstState, secondState, 4) }
                Button(
                    onClick = onClick,
                    content = SubjectEditorButtonContent,
                )
            }

            1 -> {
                // Color swatch followed by the subject name preview
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                ) {
                    Box(
                        modifier =
                            Modifier
                                .width(6.dp)
                                .heightIn(min = 76.dp)
                                .background(firstState.value as Color, RoundedCornerShape(999.dp)),
                    )
                    Spacer(Modifier.width(12.dp))
                    Column {
                        val name = secondState.value as String
                        Text(
                            text = if (name.isBlank()) "Nombre de la materia" else name,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = "Este nombre y color se aplicarán a todas sus clases.",
                            color = AppColors.textMuted,
                        )
                    }
                }
            }

            else -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // weight(1f) lets the title take the remaining width and keeps the saved
                    // indicator at the row's end. The indicator is visible only while secondState
                    // holds true.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "Notas y avances",
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // Package-qualified so the unscoped overload is used inside the row
                        androidx.compose.animation.AnimatedVisibility(
                            visible = secondState.value as Boolean,
                            content = NotesSavedIndicator,
                        )
                    }
                    // OutlinedTextField displays only this value, so typed text appears only after
                    // onNotesChange updates firstState.
                    val notes = firstState.value as String
                    // Each edit goes through a StateValueAction built over both holders with the
                    // argument 9, rather than writing firstState directly. remember keeps one
                    // instance per pair of holders.
                    val onNotesChange = remember(firstState, secondState) { StateValueAction(firstState, secondState, 9) }
                    val fieldModifier = Modifier.fillMaxWidth().heightIn(min = 250.dp)
                    // SemanticsAction(0) is remembered without keys, so the same instance is kept
                    // for as long as this content stays in the composition.
                    val semanticsAction = remember { SemanticsAction(0) }
                    OutlinedTextField(
                        value = notes,
                        onValueChange = onNotesChange,
                        modifier = fieldModifier.semantics(mergeDescendants = false, properties = semanticsAction),
                        placeholder = NotesPlaceholder,
                        shape = RoundedCornerShape(18.dp),
                        colors = appTextFieldColors(),
                    )
                }
            }
        }
    }
}
