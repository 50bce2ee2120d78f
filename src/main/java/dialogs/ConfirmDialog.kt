/*
 * Builds a Material alert dialog from the caller's title, message and two button labels, then
 * hands it to runOn with the caller's composer and change flags. The confirm button calls
 * onConfirm. The dismiss button and a dismiss request both call onDismiss, so closing without
 * confirming always goes through one path.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.schedule.ui2.runOn

/** A confirmation dialog, as its lowered callers reach it. */
object ConfirmDialog {
    fun confirmDialog(
        title: String, message: String, confirmLabel: String, dismissLabel: String, onConfirm: () -> Unit,
        onDismiss: () -> Unit, composer: Composer, changed: Int,
    ) {
        // The dialog is only described here as a composable lambda; it is drawn when runOn invokes
        // it.
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(dismissLabel) } },
                title = { Text(title) },
                text = { Text(message) },
            )
        }
        runOn(composer, changed, dialog)
    }
}
