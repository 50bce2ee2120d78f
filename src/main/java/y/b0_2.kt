// Bridges CameraX's ImageCapture and its takePicture to a file.
package y

import androidx.camera.core.ImageCapture
import java.util.concurrent.Executor

typealias b0_2 = ImageCapture

fun ImageCapture.D(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) =
    takePicture(options, executor, callback)
