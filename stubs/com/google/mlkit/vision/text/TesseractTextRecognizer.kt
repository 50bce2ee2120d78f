// Stand-in for ML Kit's on-device Latin text model, which cannot run in this host: Tesseract
// (Debian's tesseract-ocr) reads the picture, and its words come back as ML Kit's Text, grouped in
// blocks and lines with their bounding boxes.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.odml.image.MlImage
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors

class TesseractTextRecognizer(private val command: String = System.getenv("KRONEX_TESSERACT") ?: "tesseract") : TextRecognizer {
    private val executor = Executors.newSingleThreadExecutor()

    override fun process(image: InputImage): Task<Text> = Tasks.call(executor) { recognize(image) }

    override fun process(bitmap: Bitmap, rotationDegrees: Int) = process(InputImage.fromBitmap(bitmap, rotationDegrees))

    override fun process(image: Image, rotationDegrees: Int) = process(InputImage.fromMediaImage(image, rotationDegrees))

    override fun process(image: Image, rotationDegrees: Int, matrix: Matrix) =
        process(InputImage.fromMediaImage(image, rotationDegrees, matrix))

    override fun process(buffer: ByteBuffer, width: Int, height: Int, rotationDegrees: Int, format: Int) =
        process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format))

    /**
     * This throws at the call instead of returning a failed Task as ML Kit does.
     */
    override fun process(image: MlImage): Task<Text> = throw UnsupportedOperationException("MlImage")

    override fun getDetectorType() = Detector.TYPE_TEXT_RECOGNITION

    override fun getOptionalFeatures(): Array<Feature> = emptyArray()

    override fun close() = executor.shutdown()

    private fun recognize(image: InputImage): Text {
        // Only an image that holds a bitmap is read, and any other fails the task; the rotation is
        // never applied, while ML Kit honours rotationDegrees.
        val bitmap = requireNotNull(image.bitmapInternal) { "Only bitmap images are read." }
        val png = File.createTempFile("ocr", ".png")
        try {
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Sparse text: each cell of a table comes back as its own line.
            val process = ProcessBuilder(command, png.path, "stdout", "-l", "spa+eng", "--psm", "11", "tsv").start()
            val tsv = process.inputStream.bufferedReader().readText()
            check(process.waitFor() == 0) { process.errorStream.bufferedReader().readText() }
            return toText(tsv)
        } finally {
            png.delete()
        }
    }

    /** TSV columns: level page block paragraph line word left top width height confidence text. */
    private fun toText(tsv: String): Text {
        val words = tsv.lines().drop(1).map { it.split('\t') }
            .filter { it.size == 12 && it[0] == "5" && it[11].isNotBlank() }
        val blocks = words.groupBy { it[2] }.values.map { blockWords ->
            val lines = blockWords.groupBy { it[3] to it[4] }.values.map { lineWords ->
                val box = Rect()
                lineWords.forEach { w ->
                    val (left, top) = w[6].toInt() to w[7].toInt()
                    box.union(left, top, left + w[8].toInt(), top + w[9].toInt())
                }
                val text = lineWords.joinToString(" ") { it[11] }
                // The language is fixed at "und", while ML Kit reports the language it detected
                // for each line.
                Text.Line(text, box, emptyList<Any>(), "und", null, emptyList<Any>(), 0f, lineWords.map { it[10].toFloat() }.average().toFloat() / 100f)
            }
            val box = Rect().apply { lines.forEach { union(it.boundingBox!!) } }
            Text.TextBlock(lines.joinToString("\n") { it.text }, box, emptyList<Any>(), "und", null, lines)
        }
        return Text(blocks.joinToString("\n") { it.text }, blocks)
    }
}
