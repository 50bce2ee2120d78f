// Bridges CameraX's output options for a picture saved to a file (ImageCapture.OutputFileOptions.Builder(file).build()).
package app.lambdas

import androidx.camera.core.ImageCapture
import java.io.File

fun CameraCallback(file: File): ImageCapture.OutputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
