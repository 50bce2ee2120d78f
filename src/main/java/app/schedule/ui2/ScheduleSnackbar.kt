package app.schedule.ui2

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A snackbar's message with a close button; closing it also clears the message held for it. */
@Composable
fun ScheduleSnackbar(data: SnackbarData, messageState: MutableState<String?>) {
    Snackbar(
        action = {
            TextButton(onClick = {
                messageState.value = null
                data.dismiss()
            }) { Text("Cerrar") }
        },
    ) { Text(data.visuals.message) }
}
