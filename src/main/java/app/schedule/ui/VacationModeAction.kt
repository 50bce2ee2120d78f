/*
 * Helpers for the vacation mode and export dialogs. saveVacationMode builds an enabled
 * configuration from the dialog's state holders, marks vacation mode as on and hands the
 * configuration to an optional callback. shareExport resets the export dialog state, turns the
 * file into a content URI through the app's FileProvider and delegates the actual sharing.
 */
package app.schedule.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.schedule.ui2.shareExportedFile
import com.belmelix.model.VacationModeConfiguration
import java.io.File
import java.time.LocalDate

/** Guarda el modo vacaciones activo desde la fecha de inicio elegida. */
fun saveVacationMode(
    onSave: ((VacationModeConfiguration) -> Unit)?,
    start: MutableState<LocalDate>,
    pauseReminders: MutableState<Boolean>,
    inactivity: MutableState<Boolean>,
    snooze: MutableState<Boolean>,
    digest: MutableState<Boolean>,
    vacationEnabled: MutableState<Boolean>,
) {
    // LocalDate.toString gives ISO-8601 yyyy-MM-dd text, which fills returnDateIso.
    val configuration = VacationModeConfiguration(
        isEnabled = true,
        returnDateIso = start.value.toString(),
        pauseClassNotifications = pauseReminders.value,
        pauseDailySummary = inactivity.value,
        pauseKronTips = snooze.value,
        pauseTaskNotifications = digest.value,
    )
    vacationEnabled.value = true
    // With a null onSave nothing is persisted, but vacationEnabled has already been set to true.
    onSave?.invoke(configuration)
}

/** Cierra el diálogo de exportación y comparte el archivo mediante el FileProvider de la app. */
fun shareExport(
    context: Context,
    file: File,
    showDialog: MutableState<Boolean>,
    pendingFile: MutableState<File?>,
    onShare: (Uri) -> Unit,
    onError: (String) -> Unit,
    shareState: MutableState<Boolean>,
) {
    // The dialog state is reset before the URI lookup, so it stays cleared even if getUriForFile
    // throws for a file outside the provider's configured paths.
    showDialog.value = false
    pendingFile.value = null
    // The authority string must equal the one the FileProvider is declared with, or the lookup
    // fails.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
    shareExportedFile(onShare, onError, shareState, uri)
}
