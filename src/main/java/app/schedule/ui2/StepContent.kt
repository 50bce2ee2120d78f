/*
 * Draws one of several small pieces of a step-editing screen, chosen by `step` and fed from one
 * shared `MutableState`. Steps 0, 2, 3 and 4 read that state as a String, the last branch reads it
 * as a `MessageStyle`, and step 1 hands the state to a list action as the click handler. Depending
 * on `step`, `p1` is cast to a `RowScope`, a composable block or `SnackbarData`.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens
import app.exams.ui.ListSizes
import app.academic.ListActions
import app.main.MessageSnackbar
import app.main.MessageStyle

class StepContent : @Composable (Any) -> Unit {
  // Selects which of the content lambdas this instance draws.
  @JvmField val step: Int
  @JvmField val inputState: MutableState<*>

  constructor(step: Int, inputState: MutableState<*>) {
    this.step = step
    this.inputState = inputState
  }

  @Composable
  override operator fun invoke(p1: Any) {
    when (step) {
      0 -> {
        // Step 0 must be invoked inside a `Row`. `weight(1f)` lets the text fill the space left by
        // the trailing icon and wrap to at most two lines.
        val scope = p1 as RowScope
        with(scope) {
          Text(
            text     = inputState.value as String,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
          )
          Icon(bd.c0_2.U0(), "Elegir materia")
        }
      }
      1 -> {
        OutlinedButton(
          onClick  = ListActions(27, inputState),
          modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp),
          shape    = ListSizes.buttonShape,
          content  = StepLambdas.addButtonContent,
        )
      }
      2 -> {
        Text("Inicio ${inputState.value as String}")
      }
      3 -> {
        Text("Fin ${inputState.value as String}")
      }
      4 -> {
        @Suppress("UNCHECKED_CAST")
        val block = p1 as @Composable () -> Unit
        Box(contentAlignment = e2.b_2.d) {
          val field = inputState.value as String
          // The placeholder is drawn only while the field is empty, and it is emitted before
          // `block`, so it sits beneath the field content in the same `Box`.
          if (field.isEmpty()) {
            Text(text = "Nuevo paso", color = ColorTokens.textSecondary)
          }
          block()
        }
      }
      else -> {
        MessageSnackbar(p1 as SnackbarData, inputState.value as MessageStyle)
      }
    }
  }
}
