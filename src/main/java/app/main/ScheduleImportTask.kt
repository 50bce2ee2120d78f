package app.main

import android.net.Uri
import app.background.ReadUriBytes
import app.util.errorMessage
import app.imports.ImportSource
import com.belmelix.model.Schedule
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Background task on a schedule image URI. Mode 0 reads the image, recognizes the schedule
 * by [source] (on the device, or Gemini through the schedule store) and stores it for review;
 * any other mode hands the URI to the preferences.
 *
 * @param owner  The PlannerViewModel owning state.
 * @param imageUri The URI of the schedule image.
 * @param mode   Which of the two tasks runs.
 */
class ScheduleImportTask(private val owner: PlannerViewModel, private val imageUri: String, private val mode: Int, private val source: ImportSource = ImportSource.LOCAL) {
    /** Runs the task selected by [mode]. */
    suspend fun run() {
        // Only mode 0 imports; any other value, not just 1, stores the URI instead.
        if (mode == 0) {
            importSchedule()
        } else {
            owner.preferences.storeImageUri(imageUri)
        }
    }

    /** Runs the schedule image import as a suspending background task. */
    private suspend fun importSchedule() {
        // The state is marked as importing and the old error is cleared before any read, so the
        // screen shows progress right away.
        val state = owner.mutableState
        state.update {
            it.copy(
                isImporting = true,
                importStatus = "Preparando imagen…",
                importSource = source,
                importError = null,
            )
        }
        try {
            val context = owner.context
            val uri = Uri.parse(imageUri)
            val schedule: Schedule = if (source == ImportSource.GEMINI) {
                state.update { it.copy(importStatus = "Leyendo con Gemini…") }
                // The schedule store reads the photo and hands it to the backend's parser.
                owner.scheduleStore.importFromImage(context, imageUri)
            } else {
                // The bytes are read on the IO dispatcher so the URI read does not block the caller's
                // thread.
                val bytes: ByteArray = withContext(Dispatchers.IO, ReadUriBytes(context, uri, null, 1))
                state.update { it.copy(importStatus = "Leyendo en el dispositivo…") }
                owner.scheduleReader.recognizeSchedule(bytes)
            }
            state.update { it.copy(importStatus = "Preparando tu revisión…") }
            // The stale pending import is dropped before the new schedule is published for review.
            owner.pendingSource = null
            state.update {
                it.copy(
                    isImporting = false,
                    pendingSchedule = schedule,
                    importStatus = null,
                    importSource = null,
                    importError = null,
                )
            }
        } catch (error: CancellationException) {
            // Cancellation resets the state without showing an error. It is then rethrown so the
            // coroutine still ends as cancelled.
            state.update {
                it.copy(
                    isImporting = false,
                    importStatus = null,
                    importSource = null,
                    importError = null,
                )
            }
            throw error
        } catch (error: Throwable) {
            // The source stays on failure, so the error is tied to this import.
            state.update {
                it.copy(
                    isImporting = false,
                    importStatus = null,
                    importSource = source,
                    importError = errorMessage("No se pudo leer el horario.", error),
                )
            }
        }
    }
}
