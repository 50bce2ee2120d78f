package app.lambdas

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState

/**
 * The callbacks of a schedule photo: kind 8 stamps the time the picture was saved into savedAt and
 * then hands on to onSaved; a failed capture only logs.
 */
class CameraListener(
    private val kind: Int,
    private val onSaved: () -> Unit,
    private val savedAt: MutableState<Long>,
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        savedAt.value = System.currentTimeMillis()
        onSaved()
    }

    override fun onError(exception: ImageCaptureException) {
        Log.w("CameraListener", "No se pudo tomar la foto (kind $kind)", exception)
    }
}
