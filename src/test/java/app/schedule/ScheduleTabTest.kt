/*
 * Runs the Schedule tab end to end in one test that builds on its own earlier steps. It creates a
 * schedule from a three-day template and a blank one with three classes, two of which overlap. It
 * then renames, duplicates, reactivates and deletes schedules. It also changes and restores a
 * subject's colours and saves a teacher contact whose sheet sends mail, dials and copies. Results
 * are checked in the UI semantics, in a rendered screenshot and in AppContainer's dataSource and
 * storage flows. Later steps rely on the "Cuarto 2" schedule and the "matematicas" subject that
 * earlier steps create.
 */
package app.schedule

import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.performSemanticsAction
import app.main.AppContainer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasStateDescription
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.belmelix.kronex.KronexApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.belmelix.model.AcademicDay
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Schedule tab from the start: a blank schedule gets classes (an overlap is reported and kept
 * anyway), is renamed, duplicated, made active and deleted, all through the view model's actions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ScheduleTabTest : ScheduleTabSetup() {
    // The schedule's name field, under its heading in the draft card.
    private val nameField = hasSetTextAction() and hasAnySibling(hasText("Nombre del horario"))

    /**
     * day picks the matching "Agregar clase" button in on-screen order. start is "HH:MM", read as
     * its first two and last two characters, so "07:10" gives hour 7 and minute 10.
     */
    private fun addClass(subject: String, day: Int = 0, start: String? = null) {
        compose.onAllNodesWithText("Agregar clase")[day].performClick(); settle()
        // With subjects saved, the editor offers them; a new one is typed.
        val field = hasSetTextAction() and !nameField
        // When there is no subject field, the editor is showing saved subjects, and "Nueva
        // materia…" opens an empty field.
        if (compose.onAllNodes(field).fetchSemanticsNodes().isEmpty()) {
            compose.onNodeWithText("Nueva materia…").performClick(); settle()
        }
        compose.onNode(field).performTextInput(subject)
        if (start != null) {
            // The picked time shows on its button.
            compose.onNodeWithTag("time_Inicio").performClick(); settle()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
                updateTime(start.take(2).toInt(), start.takeLast(2).toInt())
                // The positive button confirms the picked time, as a user would in the platform
                // dialog.
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            settle()
            // The button label has two spaces between "Inicio" and the time.
            compose.onNodeWithTag("time_Inicio").assertTextEquals("Inicio  $start")
        }
        compose.onNodeWithText("Guardar clase").performClick(); settle()
    }

    @Test
    fun aScheduleIsCreatedGetsClassesIsRenamedDuplicatedMadeActiveAndDeleted() {
        openTab()
        // From a template: three days, then the name and a class.
        compose.onNodeWithText("Agregar nuevo horario").performClick(); settle()
        compose.onNodeWithText("Crea tu horario con una plantilla").performClick(); settle()
        compose.onNodeWithText("Tres días").performClick(); settle()
        // Each day chip is tapped by its content description so the template covers Lunes,
        // Miércoles and Viernes.
        for (day in listOf("Lunes", "Miércoles", "Viernes")) compose.onNodeWithContentDescription(day).performClick()
        compose.onNodeWithTag("confirm_days").performClick(); settle()
        compose.onNode(nameField).performTextInput("Trimestral")
        addClass("Química", 0)
        compose.onNodeWithText("Guardar").performClick(); settle()
        // A newly saved schedule becomes the active one, and its card announces this in its
        // content description.
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Trimestral, horario activo").fetchSemanticsNodes().isNotEmpty() }
        // A blank schedule.
        compose.onNodeWithText("Agregar nuevo horario").performClick(); settle()
        compose.onNodeWithText("Crear horario").performClick(); settle()
        compose.onNode(nameField).performTextInput("Cuarto")
        // Under Miércoles, the class starts on Miércoles, at the picked time.
        addClass("Historia", 2, "07:10")
        // Matemáticas and Física use the default start under the first day, which puts them in the
        // same slot.
        addClass("Matemáticas")
        addClass("Física")
        // Both start at 07:00: the overlap is reported and kept anyway.
        compose.onNodeWithText("Hay un cruce de horario").assertExists()
        compose.onNodeWithText("Guardar de todos modos").performClick(); settle()
        compose.onNodeWithTag("save_schedule").performClick(); settle()
        // Saving the schedule asks again about the overlap, so a second confirmation is needed.
        compose.onNodeWithText("Guardar de todos modos").performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Cuarto, horario activo").fetchSemanticsNodes().isNotEmpty() }
        val container = ApplicationProvider.getApplicationContext<KronexApplication>().lazyServices.value as AppContainer
        // This waits until the schedules flow holds "Cuarto", then takes its Historia class from
        // the stored data rather than from the UI.
        val saved = runBlocking { container.dataSource.schedules.first { all -> all.any { it.name == "Cuarto" } } }.first { it.name == "Cuarto" }.classes.first { it.subject == "Historia" }
        // Index 2 of "Agregar clase" maps to WEDNESDAY, and the picked 07:10 is stored unchanged.
        assertEquals(AcademicDay.WEDNESDAY to "07:10", saved.day to saved.start)
        // Renamed in the editor: the overlap is shown on opening and kept again on saving.
        compose.onNodeWithContentDescription("Editar Cuarto").performClick(); settle()
        compose.onNodeWithText("Revisar").performClick(); settle()
        // A subject edited there: its preview, and a teacher for its classes.
        compose.onNode(hasText("Matemáticas") and hasText("1 clases")).performClick(); settle()
        compose.onNodeWithText("Este nombre y color se aplicarán a todas sus clases.").assertExists()
        compose.onNode(hasSetTextAction() and hasText("Nombre del profesor (opcional)")).performTextInput("Ana")
        // A colour picked there (the fifth swatch) shows on the subject's classes in the day column too.
        val swatch = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Text) and !SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription)
        compose.onAllNodes(swatch)[4].performClick()
        compose.onNodeWithText("Guardar materia").performClick(); settle()
        // The topmost dialog still showing is the schedule editor. Its decor view is drawn into a
        // bitmap to check actual pixel colours.
        val editor = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        val shot = Bitmap.createBitmap(editor.width, editor.height, Bitmap.Config.ARGB_8888).also { editor.draw(Canvas(it)) }
        val card = compose.onNode(hasText("07:00–07:50 · Ana")).fetchSemanticsNode().boundsInWindow
        // This scans the card's centre row across its width and passes if any pixel is exactly the
        // chosen swatch colour.
        assertTrue((card.left.toInt() until card.right.toInt()).any { shot.getPixel(it, card.center.y.toInt()) == 0xFF43A66A.toInt() })
        // Text replacement clears "Cuarto" before writing "Cuarto 2", so the name does not become
        // "CuartoCuarto 2".
        compose.onNode(nameField).performTextReplacement("Cuarto 2")
        compose.onNodeWithTag("save_schedule").performClick(); settle()
        compose.onNodeWithText("Guardar de todos modos").performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Cuarto 2, horario activo").fetchSemanticsNodes().isNotEmpty() }
        // Duplicated from the card's hidden actions: the copy becomes the active schedule.
        compose.onNodeWithContentDescription("Cuarto 2, horario activo").performTouchInput { swipeLeft() }; settle()
        // The Duplicar action is looked up under that card, so another card's action cannot match.
        compose.onNode(hasText("Duplicar") and hasAnyAncestor(hasContentDescription("Cuarto 2, horario activo"))).performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Cuarto 2 copia, horario activo").fetchSemanticsNodes().isNotEmpty() }
        // Made active again, then the copy deleted.
        compose.onNode(hasContentDescription("Seleccionar Cuarto 2") and hasStateDescription("Horario disponible")).performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Cuarto 2, horario activo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Seleccionar Cuarto 2 copia") and hasStateDescription("Horario disponible")).performTouchInput { swipeLeft() }; settle()
        compose.onNode(hasText("Eliminar") and hasAnyAncestor(hasContentDescription("Seleccionar Cuarto 2 copia"))).performClick(); settle()
        // Deletion is confirmed when no card with the copy's content description remains.
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Seleccionar Cuarto 2 copia").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Volver").performClick(); settle()

        // A subject's colours change in the design sheet and are restored.
        compose.onNodeWithContentDescription("Abrir acciones rápidas").performClick(); settle()
        compose.onNodeWithText("Diseño").performClick(); settle()
        compose.onNodeWithText("Matemáticas").performClick(); settle()
        // The first node with a SetProgress action is the sheet's first slider, and it is set to
        // 200.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(200f) }
        compose.onNodeWithText("Aplicar").performClick(); settle()
        val styles = container.storage
        // This waits until storage has a style under "matematicas", the key for "Matemáticas", and
        // reads it.
        val changed = runBlocking { styles.snapshot.first { "matematicas" in it.styles }.styles.getValue("matematicas") }
        // The original colour must be captured and must differ from the new primary colour, so the
        // change can be undone.
        assertTrue(changed.originalCaptured && changed.primaryArgb != changed.originalPrimaryArgb)
        compose.onAllNodesWithText("Restaurar colores")[0].performClick(); settle()
        // This waits until the stored primary colour equals the captured original again.
        val restored = runBlocking { styles.snapshot.first { it.styles["matematicas"]?.primaryArgb == changed.originalPrimaryArgb } }
        assertEquals(changed.originalPrimaryArgb, restored.styles.getValue("matematicas").primaryArgb)
        // The sheet's close, not the snackbar's.
        compose.onNode(hasText("Cerrar") and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.LiveRegion))).performClick(); settle()

        // A class's teacher: the contact is saved from the day view.
        compose.onNodeWithText("Lun").performClick(); settle()
        compose.onNodeWithText("Matemáticas").performClick(); settle()
        compose.onNodeWithTag("Nombre del profesor").performTextInput("Ana Ruiz")
        compose.onNodeWithTag("Correo del profesor").performTextInput("ana@example.com")
        compose.onNodeWithTag("Número de teléfono").performTextInput("5551234")
        compose.onNodeWithTag("save_teacher").performClick(); settle()
        // The contact is stored under the same "matematicas" key as the subject's style.
        val contact = runBlocking { styles.snapshot.first { "matematicas" in it.contacts }.contacts.getValue("matematicas") }
        assertEquals("Ana Ruiz" to "ana@example.com", contact.name to contact.email)
        // Once saved, the sheet writes, calls and copies.
        compose.onNodeWithText("Matemáticas").performClick(); settle()
        val app = ApplicationProvider.getApplicationContext<KronexApplication>()
        compose.onNodeWithText("Enviar correo").performClick(); settle()
        // nextStartedActivity takes recorded intents in order, so each read returns the one
        // started by the tap just before it.
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:ana@example.com", mail.action to mail.dataString)
        compose.onNodeWithText("Llamar").performClick(); settle()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:5551234", call.action to call.dataString)
        compose.onNodeWithText("Copiar información").performClick(); settle()
        compose.onNodeWithText("Copiar correo").performClick(); settle()
        // The copied email is read back as the first item of the primary clip.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("ana@example.com", clip.getItemAt(0).text.toString())
    }
}
