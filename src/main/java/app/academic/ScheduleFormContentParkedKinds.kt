/*
 * Draws one part of a schedule form, chosen by an index: a titled name field, an editor card, a
 * framed preview, a section card, or an optional description field. Both text fields read
 * monthState cast to String and send edits to a StateValueChange built over the same two states.
 * Cases 2, 3 and 6 only wrap other content built from monthState and selectionState with a fixed
 * kind.
 */
package app.academic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.academic.ui.DescriptionPlaceholder
import app.common.FieldLabel
import app.common.formTextFieldColors
import app.editor.EditorCard
import app.editor.EditorSectionContent
import app.editor.ScheduleNamePlaceholder
import app.ui.theme.SectionCard
import app.ui.theme.ShapeTokens
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.exams.ui.ColorTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * ScheduleFormContent's cases 1 to 3 (the schedule name field, its card and the preview), 6 (the
 * section card) and the description field of the else branch, moved out of its when until the
 * schedule and task editors' parts they call build; they go back into ScheduleFormContent's when
 * then.
 */
@Composable
internal fun scheduleFormContentParkedCases(monthState: MutableState<Any?>, selectionState: MutableState<Any?>, caseIndex: Int) {
        // Every index not listed falls to the description field. For example, caseIndex 0, 4, 5 or
        // 7 draws the description.
        when (caseIndex) {
            1 -> {
                Text(
                    text = "Nombre del horario",
                    color = ColorTokens.TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(8.dp))
                // Keyed on both states, so one handler survives recomposition and a new one is
                // built only when a different state object is passed in.
                val onNameChange = remember(monthState, selectionState) {
                    // This handler is built with kind 3; the description's handler uses kind 16.
                    StateValueChange(monthState, selectionState, 3)
                }
                // monthState must hold a String here, since a null or another type makes the cast
                // throw. singleLine keeps the name on one line.
                OutlinedTextField(
                    value = monthState.value as String,
                    onValueChange = onNameChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = ScheduleNamePlaceholder,
                    singleLine = true,
                    shape = RoundedCornerShape(14.dp),
                )
            }

            2 -> {
                EditorCard {
                    // The card's body is ScheduleFormContent's case 1, drawn with the same two
                    // states.
                    ScheduleFormContent(monthState, selectionState, 1).Content()
                }
            }

            3 -> {
                Text(
                    text = "Previsualizaci\u00f3n",
                    color = ColorTokens.TextSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(8.dp))
                // Frames the preview with the card shape and background and a 1 dp outline, so it
                // reads as a separate block under its heading.
                Surface(
                    shape = ShapeTokens.Card,
                    color = ColorTokens.CardBackground,
                    border = BorderStroke(1.dp, ColorTokens.Outline),
                ) {
                    EditorSectionContent(monthState, selectionState, 1).Content()
                }
            }

            6 -> {
                SectionCard(Modifier.fillMaxWidth()) {
                    // The section card spans the full width and holds EditorSectionContent kind 2,
                    // while the preview above uses kind 1.
                    EditorSectionContent(monthState, selectionState, 2).Content()
                }
            }

            else -> {
                FieldLabel("Descripci\u00f3n (opcional)")
                Spacer(Modifier.height(10.dp))
                val colors = formTextFieldColors()
                // remember has no keys here, so the handler built on first composition is kept
                // even if other state objects are passed later.
                val onValueChange = remember { StateValueChange(monthState, selectionState, 16) }
                // The same String cast applies. This field is not single-line, so the description
                // can wrap. It uses the shared form colors and rounder 20 dp corners.
                OutlinedTextField(
                    value = monthState.value as String,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = DescriptionPlaceholder,
                    shape = RoundedCornerShape(20.dp),
                    colors = colors,
                )
            }
        }
}
