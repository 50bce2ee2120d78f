package app.schedule.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * Hands an exported file's uri to [onShare]; a failure goes to [onError] with its message. [shareState]
 * is the share in progress: it is cleared in both cases.
 */
fun shareExportedFile(onShare: (Uri) -> Unit, onError: (String) -> Unit, shareState: MutableState<Boolean>, uri: Uri) {
    try {
        onShare(uri)
    } catch (e: RuntimeException) {
        onError(e.message ?: "No se pudo compartir el archivo.")
    } finally {
        shareState.value = false
    }
}
