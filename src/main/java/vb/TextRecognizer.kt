// Bridges ML Kit's text recognizer (com.google.mlkit.vision.text.TextRecognizer) and its process call.
package vb

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer

typealias e_2 = TextRecognizer

fun TextRecognizer.r(image: InputImage) = process(image)
