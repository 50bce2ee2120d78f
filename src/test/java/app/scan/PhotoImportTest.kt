/*
 * Covers the two local ways of turning input into a schedule. The first draws a timetable PNG and
 * reads it on the device through MultiTaskHandler.recognizeSchedule, which should assign each time
 * cell to the day whose header sits above it. The second gives text to LocalScheduleParser.parse,
 * which follows day headers line by line and rejects text that has no class rows.
 */
package app.scan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.ocr.MultiTaskHandler
import com.belmelix.model.AcademicDay
import com.google.mlkit.common.internal.MlKitInitProvider
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class PhotoImportTest {
    /** A photographed timetable: day columns, subjects on the left, time ranges in the cells. */
    private fun timetablePng(): ByteArray {
        // The canvas is 1100 by 420 pixels, filled white, with black 34-pixel text, so OCR has
        // clear, high-contrast input.
        val bitmap = Bitmap.createBitmap(1100, 420, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { color = Color.BLACK; textSize = 34f; isAntiAlias = true }
        // Day headers sit at x 380, 620 and 860. Each time cell is drawn near one of them: 360
        // falls under Lunes, 590 under Martes and 840 under Jueves. That closeness is what the day
        // assignment is tested on.
        listOf("Lunes" to 380f, "Martes" to 620f, "Jueves" to 860f).forEach { (day, x) -> canvas.drawText(day, x, 70f, paint) }
        canvas.drawText("Fisica", 40f, 200f, paint)
        canvas.drawText("8:00-9:30", 360f, 200f, paint)
        canvas.drawText("8:00-9:30", 840f, 200f, paint)
        canvas.drawText("Historia", 40f, 330f, paint)
        canvas.drawText("10:00-11:30", 590f, 330f, paint)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    @Test
    fun localReadingPlacesClassesByDayAndTime() = runBlocking {
        // What Android does at start from the manifest: ML Kit's start-up provider.
        // (Once per sandbox: another test may have started the app's provider already.)
        runCatching { Robolectric.setupContentProvider(MlKitInitProvider::class.java) }
        val schedule = MultiTaskHandler(5).recognizeSchedule(timetablePng())
        // The classes are compared as a set, so the order recognition returns them in does not
        // matter.
        assertEquals(
            setOf(
                listOf(AcademicDay.MONDAY, "08:00", "09:30", "Fisica"),
                listOf(AcademicDay.THURSDAY, "08:00", "09:30", "Fisica"),
                listOf(AcademicDay.TUESDAY, "10:00", "11:30", "Historia"),
            ),
            schedule.classes.map { listOf(it.day, it.start, it.end, it.subject) }.toSet(),
        )
        // Only days that have a class count as active, so Wednesday and the remaining days are
        // left out.
        assertEquals(setOf(AcademicDay.MONDAY, AcademicDay.TUESDAY, AcademicDay.THURSDAY), schedule.activeDays)
    }

    @Test
    fun textFallbackFollowsDayHeadersAndRejectsTextWithoutClasses() {
        // The text covers several formats. "8.05 – 9:40" uses a dot and an en dash and becomes
        // 08:05–09:40. "Receso" becomes a break. "Martes" shares its line with the time and the
        // subject.
        val schedule = LocalScheduleParser.parse("Lunes\n8.05 – 9:40 Matemática\nReceso 9:40-10:00\nMartes 10:00-11:30 Historia")
        assertEquals(
            listOf(
                listOf(AcademicDay.MONDAY, "08:05", "09:40", "Matemática", false),
                listOf(AcademicDay.MONDAY, "09:40", "10:00", "Receso", true),
                listOf(AcademicDay.TUESDAY, "10:00", "11:30", "Historia", false),
            ),
            schedule.classes.map { listOf(it.day, it.start, it.end, it.subject, it.isBreak) },
        )
        // "Horario 2026" has a word and a number but no time range, so no row forms and parse
        // throws IllegalArgumentException with the message below.
        val error = assertThrows(IllegalArgumentException::class.java) { LocalScheduleParser.parse("Horario 2026") }
        assertEquals("La lectura local no encontró filas con día, hora y materia. Prueba Gemini o una foto más recta.", error.message)
    }
}
