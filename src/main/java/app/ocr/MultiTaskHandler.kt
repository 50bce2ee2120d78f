package app.ocr

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.main.AppContainer
import app.main.PlannerViewModel
import app.scan.LocalScheduleParser
import app.scan.OcrLine
import app.scan.ScheduleParser
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.text.TesseractTextRecognizer
import com.belmelix.model.Schedule
import java.util.Collections
import kotlinx.coroutines.tasks.await
import tb.a
import tb.b
import tb.d
import vb.r

/**
 * Each instance keeps one untyped value whose meaning depends on the constructor. The Int
 * constructor stores a recognizer only for kind 5, and the container constructor sets kind 12 and
 * stores the AppContainer that create reads.
 */
class MultiTaskHandler : ViewModelProvider.Factory {
    @JvmField
    var value: Any? = null

    @JvmField
    val kind: Int

    constructor(i: Int) {
        this.kind = i
        // Kind 5 is the on-device text recognizer that recognizeSchedule reads with.
        when (i) {
            5 -> {
                value = TesseractTextRecognizer()
            }
        }
    }

    suspend fun recognizeSchedule(imageBytes: ByteArray): Schedule {

        // BitmapFactory returns null for empty or undecodable bytes. That error is thrown before
        // the try block, so there is no bitmap to recycle.
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            ?: throw IllegalArgumentException("No se pudo leer la imagen.")
        try {

            val reconocedor = value as vb.e_2
            val tiempoTranscurrido = SystemClock.elapsedRealtime()
            val imagen = rb.a_2(bitmap)
            val alturaImagen = bitmap.height
            val anchoImagen = bitmap.width
            val bytesImagen = bitmap.allocationByteCount
            zzmu.zza(
                zzms.zzb("vision-common"),
                -1,
                1,
                tiempoTranscurrido,
                alturaImagen,
                anchoImagen,
                bytesImagen,
                0
            )
            // The call suspends at await until the task completes, and a failed task rethrows its
            // exception here.
            val task: Task<*> = reconocedor.r(imagen)
            val result = task.await() as tb.e_2

            val lineas = ArrayList<Any?>()

            // Blocks are read in list order and their lines are appended in order, so lines keep
            // the order they have in the result. Each block's line list is read while holding that
            // block's monitor.
            for (bloque in Collections.unmodifiableList(result.a) as List<tb.d_2>) {
                val lineasBloque = synchronized(bloque) { bloque.d }
                lineas.addAll(lineasBloque)
            }

            val ocrLines = ArrayList<OcrLine>()
            for (item in lineas) {
                val linea = item as tb.b_2
                var obj: OcrLine? = null
                // Lines without a box are dropped. A null text becomes an empty label, so a box of
                // (10, 20, 110, 40) with null text gives OcrLine("", 10, 20, 110, 40).
                val caja = linea.b as Rect?
                if (caja != null) {
                    val label = (linea.a as String?) ?: ""
                    obj = OcrLine(label, caja.left, caja.top, caja.right, caja.bottom)
                }
                if (obj != null) {
                    ocrLines.add(obj)
                }
            }

            // Falls back to parsing the whole text when the line layout cannot be parsed
            val schedule = runCatching { ScheduleParser.parseSchedule(ocrLines) }.getOrElse {
                // Only exceptions from parseSchedule are caught. An exception from
                // LocalScheduleParser propagates to the caller after the finally block runs.
                val textoCompleto = result.b
                LocalScheduleParser.parse(textoCompleto)
            } as Schedule

            return schedule

        } finally {
            // This runs on both success and failure and frees the pixel memory, so the bitmap must
            // not be used after this point.
            bitmap.recycle()
        }

    }

    constructor(container: AppContainer) {
        this.kind = 12
        this.value = container
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This cast fails for instances built with the Int constructor.
        val container = value as AppContainer
        // modelClass is not used, so every requested class gets a PlannerViewModel built from the container.
        return PlannerViewModel(
            container.dataSource,
            container.progressRepository,
            container.storage,
            container.preferences,
            container.syncManager,
            container.connectivityMonitor,
            container.firebaseSync,
            container.authGateway,
            container.localOcr,
            container.context,
            container.notifications
        ) as T
    }
}
