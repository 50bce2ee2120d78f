// Bridges ML Kit's InputImage made from an upright bitmap (InputImage.fromBitmap with rotation 0).
package rb

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage

fun a_2(bitmap: Bitmap): InputImage = InputImage.fromBitmap(bitmap, 0)
