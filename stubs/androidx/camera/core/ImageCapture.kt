// Stand-in for CameraX's ImageCapture (CameraX is not served and this host has no camera): taking a
// picture copies the image file that the setting kronex.camera.picture (or KRONEX_CAMERA_PICTURE)
// names into the requested output file.
package androidx.camera.core

import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase {
    class Builder {
        fun build() = ImageCapture()
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val source = (System.getProperty("kronex.camera.picture") ?: System.getenv("KRONEX_CAMERA_PICTURE"))?.let(::File)
        executor.execute {
            if (source == null || !source.isFile) {
                callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No hay cámara disponible.", null))
            } else {
                source.copyTo(outputFileOptions.file, overwrite = true)
                callback.onImageSaved(OutputFileResults(Uri.fromFile(outputFileOptions.file)))
            }
        }
    }

    companion object {
        const val ERROR_CAMERA_CLOSED = 3
    }
}

/** What ProcessCameraProvider binds: the capture and the preview. */
interface UseCase

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
