package app.exams.ui

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/**
 * The camera preview of the schedule scan: once the provider is ready, the preview and the capture
 * are bound to the lifecycle and the capture is published in captureState; a failure shows in status.
 */
internal fun createScanPreviewView(
    context: Context,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    captureState: MutableState<ImageCapture?>,
    status: MutableState<String?>,
): PreviewView {
    val previewView = PreviewView(context)
    cameraProviderFuture.addListener({
        runCatching {
            val provider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            val capture = ImageCapture.Builder().build()
            provider.unbindAll()
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            captureState.value = capture
        }.onFailure { status.value = "No se pudo abrir la cámara." }
    }, ContextCompat.getMainExecutor(context))
    return previewView
}
