package app.schedule

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.main.AppContainer
import backend.BackendServer
import com.belmelix.kronex.KronexApplication
import com.google.mlkit.common.internal.MlKitInitProvider
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The photo import from the Schedule tab (issues 15, 21): the on-device or Gemini reading, its review and the save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ScheduleImportTest : ScheduleTabSetup() {
    /** The new-schedule panel's [source] reads the camera's picture; the review shows [subject] and saves it as the active schedule. */
    private fun readAndSave(source: String, subject: String) {
        compose.onNodeWithText("Agregar nuevo horario").performClick(); settle()
        compose.onNodeWithText(source).performClick(); settle()
        compose.onNodeWithText("Tomar foto").performClick(); settle()
        compose.onNodeWithTag("take_photo").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithTag("import_review").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(subject).assertExists()
        compose.onNodeWithTag("save_import").performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Horario importado, horario activo").fetchSemanticsNodes().isNotEmpty() }
    }

    /** A timetable photographed by the camera stand-in is read on the device, reviewed and saved, made active. */
    @Test
    fun aPhotographedTimetableIsReadReviewedAndSaved() {
        val app = ApplicationProvider.getApplicationContext<KronexApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // What Android does at start from the manifest: ML Kit's start-up provider (once per sandbox).
        runCatching { Robolectric.setupContentProvider(MlKitInitProvider::class.java) }
        // A timetable drawn as PhotoImportTest draws it: day columns, subjects on the left, times in the cells.
        val bitmap = Bitmap.createBitmap(1100, 420, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK; textSize = 34f; isAntiAlias = true }
            listOf("Lunes" to 380f, "Martes" to 620f, "Jueves" to 860f).forEach { (day, x) -> drawText(day, x, 70f, paint) }
            drawText("Fisica", 40f, 200f, paint)
            drawText("8:00-9:30", 360f, 200f, paint)
            drawText("Historia", 40f, 330f, paint)
            drawText("10:00-11:30", 590f, 330f, paint)
        }
        val photo = File(app.cacheDir, "horario.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        System.setProperty("kronex.camera.picture", photo.path)
        openTab()
        readAndSave("Leer en el dispositivo", "Historia")
    }

    /**
     * Signed in, a photo is read by Gemini (the backend's parse-schedule), reviewed and saved; the card
     * counts the day's readings, a photo with no timetable shows the error with its retry, and once the
     * quota is used up the refusal shows in the review.
     */
    @Test
    fun aPhotoReadByGeminiIsSavedUntilTheDaysQuotaIsUsed() {
        val app = ApplicationProvider.getApplicationContext<KronexApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        BackendServer.start(app)
        val accounts = (app.lazyServices.value as AppContainer).firebaseSync!!
        runBlocking { accounts.execute(accounts.developmentTask("ana${UUID.randomUUID().toString().take(6)}@example.com", "secreto1", "Ana")) }
        // A JPEG whose comment carries the timetable, as the backend's stand-in reads it; then one without.
        val comment = "Martes 10:00-11:30 Química / Ruiz".toByteArray()
        val photo = File(app.cacheDir, "horario.jpg").apply {
            writeBytes(byteArrayOf(-1, -40, -1, -2, 0, (comment.size + 2).toByte()) + comment + byteArrayOf(-1, -39))
        }
        System.setProperty("kronex.camera.picture", photo.path)
        openTab()
        readAndSave("Leer con Gemini", "Química")

        photo.writeBytes(byteArrayOf(-1, -40, -1, -39))
        compose.onNodeWithText("Agregar nuevo horario").performClick()
        compose.waitUntil(10_000) { settle(); compose.onAllNodesWithText("Te quedan 4 lecturas hoy").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Leer con Gemini").performClick(); settle()
        compose.onNodeWithText("Tomar foto").performClick(); settle()
        compose.onNodeWithTag("take_photo").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Gemini no reconoció un horario compatible.").fetchSemanticsNodes().isNotEmpty() }
        // Readings 3 to 5 fail alike; the sixth is refused.
        repeat(4) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Reintentar").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Reintentar").performClick()
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Agotaste los intentos disponibles. Inténtalo en ", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
