/*
 * Draws one small piece of a scheduling screen, picked by caseId when the object is built: a
 * button that writes a Boolean into the shared state, a label that reads a Boolean from it to pick
 * its text, or a padded date label that reads a LocalDate from it. The same MutableState is read
 * in some cases and written in others, so the type it must hold depends on the case. Cases 1 and 3
 * need a LocalDate. Cases 4, 6 and the fallback need a Boolean. The button cases only write.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton as k
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import java.time.LocalDate
import r3.Q
import r3.e

/** Button and label contents, chosen by [caseId], that read or change [state]. */
class ContentLambda2(
    val caseId: Int,
    val state: MutableState<Any?>,
) {
    /**
     * Each call emits exactly one element for the fixed caseId. Any value outside 0 to 12, such as
     * 13 or -1, falls through to the fallback label.
     */
    @Composable
    operator fun invoke() {
        when (caseId) {
            // Writes true and never clears it; only the caller's reading of the state decides what
            // true opens.
            0 -> {
                k(
                    onClick = { state.value = true },
                ) {
                    Text(text = "Nueva materia")
                }
            }

            1 -> {
                // The cast throws a ClassCastException unless the state already holds a LocalDate,
                // so the caller must seed it with a date before this case composes.
                val value = state.value as LocalDate
                Text(
                    text = formatDate(value),
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 6.dp,
                    ),
                    color = ColorTokens.Muted,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.e,
                )
            }

            // Cases 2 and 7 to 12 all write false, the opposite of cases 0 and 5.
            2 -> {
                k(
                    onClick = { state.value = false },
                ) {
                    Text(text = "Cancelar")
                }
            }

            // Identical to case 1, with the same padding, color, size and weight.
            3 -> {
                val value = state.value as LocalDate
                Text(
                    text = formatDate(value),
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 6.dp,
                    ),
                    color = ColorTokens.Muted,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.e,
                )
            }

            4 -> {
                // The Boolean cast throws on null or on any non-Boolean value. True shows the
                // break label and false shows the subject-name label.
                Text(
                    text = if (state.value as Boolean) "Receso" else "Nombre de la nueva materia",
                )
            }

            // Like case 0, this writes true and has no way to reset the state.
            5 -> {
                k(
                    onClick = { state.value = true },
                ) {
                    Text(text = "Volver a importar")
                }
            }

            6 -> {
                // Same Boolean rule as case 4, with different wording for each side.
                Text(
                    text = if (state.value as Boolean) "Nombre del receso" else "Materia",
                )
            }

            7 -> {
                k(
                    onClick = { state.value = false },
                ) {
                    Text(text = "Cancelar")
                }
            }

            8 -> {
                k(
                    onClick = { state.value = false },
                ) {
                    Text(text = "Cancelar")
                }
            }

            9 -> {
                k(
                    onClick = { state.value = false },
                ) {
                    Text(text = "Cancelar")
                }
            }

            // Cases 10 to 12 behave exactly like 7 to 9, with an English label in place of the
            // Spanish one.
            10 -> {
                k(
                    onClick = { state.value = false },
                ) {
                    Text(text = "Cancel")
                }
            }

            11 -> {
                k(
                    onClick = { state.value = false },
                ) {
                    Text(text = "Cancel")
                }
            }

            12 -> {
                k(
                    onClick = { state.value = false },
                ) {
                    Text(text = "Cancel")
                }
            }

            else -> {
                // The same Boolean is read twice, once for the text and once for the color. True
                // gives "Listo" in the accent color, and false gives "Organizar" in the muted
                // color. The padding is wider than on the date labels.
                Text(
                    text = if (state.value as Boolean) "Listo" else "Organizar",
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 13.dp,
                    ),
                    color = if (state.value as Boolean) ColorTokens.Accent else ColorTokens.Muted,
                    fontWeight = FontWeight.Q,
                )
            }
        }
    }
}
