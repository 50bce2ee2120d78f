package app.schedule.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * Makes the file that the camera writes the schedule photo to, in the app's cache, and opens the
 * full-screen camera preview on it.
 */
fun prepareScanFile(context: Context, pendingCameraUri: MutableState<Any?>, showPreviewFullscreen: MutableState<Any?>) {
    val folder = File(context.cacheDir, "scans").apply { mkdirs() }
    pendingCameraUri.value = File.createTempFile("horario_", ".jpg", folder)
    showPreviewFullscreen.value = true
}
