package app.schedule

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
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
import org.robolectric.annotation.Config

/**
 * The Schedule tab from the start: a blank schedule gets classes (an overlap is reported and kept
 * anyway), is renamed, duplicated, made active and deleted, all through the view model's actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScheduleTabTest : ScheduleTabSetup() {
    // The schedule's name field, under its heading in the draft card.
    private val nameField = hasSetTextAction() and hasAnySibling(hasText("Nombre del horario"))

    private fun addClass(subject: String, day: Int = 0) {
        compose.onAllNodesWithText("Agregar clase")[day].performClick(); settle()
        // With subjects saved, the editor offers them; a new one is typed.
        val field = hasSetTextAction() and !nameField
        if (compose.onAllNodes(field).fetchSemanticsNodes().isEmpty()) {
            compose.onNodeWithText("Nueva materia…").performClick(); settle()
        }
        compose.onNode(field).performTextInput(subject)
        compose.onNodeWithText("Guardar clase").performClick(); settle()
    }

    @Test
    fun aScheduleIsCreatedGetsClassesIsRenamedDuplicatedMadeActiveAndDeleted() {
        openTab()
        // From a template: three days, then the name and a class.
        compose.onNodeWithText("Agregar nuevo horario").performClick(); settle()
        compose.onNodeWithText("Crea tu horario con una plantilla").performClick(); settle()
        compose.onNodeWithText("Tres días").performClick(); settle()
        for (day in listOf("Lunes", "Miércoles", "Viernes")) compose.onNodeWithContentDescription(day).performClick()
        compose.onNodeWithTag("confirm_days").performClick(); settle()
        compose.onNode(nameField).performTextInput("Trimestral")
        addClass("Química", 0)
        compose.onNodeWithText("Guardar").performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Trimestral, horario activo").fetchSemanticsNodes().isNotEmpty() }
        // A blank schedule.
        compose.onNodeWithText("Agregar nuevo horario").performClick(); settle()
        compose.onNodeWithText("Crear horario").performClick(); settle()
        compose.onNode(nameField).performTextInput("Cuarto")
        addClass("Matemáticas")
        addClass("Física")
        // Both start at 07:00: the overlap is reported and kept anyway.
        compose.onNodeWithText("Hay un cruce de horario").assertExists()
        compose.onNodeWithText("Guardar de todos modos").performClick(); settle()
        compose.onNodeWithTag("save_schedule").performClick(); settle()
        compose.onNodeWithText("Guardar de todos modos").performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Cuarto, horario activo").fetchSemanticsNodes().isNotEmpty() }
        // Renamed in the editor: the overlap is shown on opening and kept again on saving.
        compose.onNodeWithContentDescription("Editar Cuarto").performClick(); settle()
        compose.onNodeWithText("Revisar").performClick(); settle()
        // A subject edited there: its preview, and a teacher for its classes.
        compose.onNode(hasText("Matemáticas") and hasText("1 clases")).performClick(); settle()
        compose.onNodeWithText("Este nombre y color se aplicarán a todas sus clases.").assertExists()
        compose.onNode(hasSetTextAction() and hasText("Nombre del profesor (opcional)")).performTextInput("Ana")
        compose.onNodeWithText("Guardar materia").performClick(); settle()
        compose.onNode(hasText("07:00–07:50 · Ana")).assertExists()
        compose.onNode(nameField).performTextReplacement("Cuarto 2")
        compose.onNodeWithTag("save_schedule").performClick(); settle()
        compose.onNodeWithText("Guardar de todos modos").performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Cuarto 2, horario activo").fetchSemanticsNodes().isNotEmpty() }
        // Duplicated from the card's hidden actions: the copy becomes the active schedule.
        compose.onNodeWithContentDescription("Cuarto 2, horario activo").performTouchInput { swipeLeft() }; settle()
        compose.onNode(hasText("Duplicar") and hasAnyAncestor(hasContentDescription("Cuarto 2, horario activo"))).performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Cuarto 2 copia, horario activo").fetchSemanticsNodes().isNotEmpty() }
        // Made active again, then the copy deleted.
        compose.onNode(hasContentDescription("Seleccionar Cuarto 2") and hasStateDescription("Horario disponible")).performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Cuarto 2, horario activo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Seleccionar Cuarto 2 copia") and hasStateDescription("Horario disponible")).performTouchInput { swipeLeft() }; settle()
        compose.onNode(hasText("Eliminar") and hasAnyAncestor(hasContentDescription("Seleccionar Cuarto 2 copia"))).performClick(); settle()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Seleccionar Cuarto 2 copia").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Volver").performClick(); settle()

        // A subject's colours change in the design sheet and are restored.
        compose.onNodeWithContentDescription("Abrir acciones rápidas").performClick(); settle()
        compose.onNodeWithText("Diseño").performClick(); settle()
        compose.onNodeWithText("Matemáticas").performClick(); settle()
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(200f) }
        compose.onNodeWithText("Aplicar").performClick(); settle()
        val styles = (ApplicationProvider.getApplicationContext<KronexApplication>().lazyServices.value as AppContainer).storage
        val changed = runBlocking { styles.snapshot.first { "matematicas" in it.styles }.styles.getValue("matematicas") }
        assertTrue(changed.originalCaptured && changed.primaryArgb != changed.originalPrimaryArgb)
        compose.onAllNodesWithText("Restaurar colores")[0].performClick(); settle()
        val restored = runBlocking { styles.snapshot.first { it.styles["matematicas"]?.primaryArgb == changed.originalPrimaryArgb } }
        assertEquals(changed.originalPrimaryArgb, restored.styles.getValue("matematicas").primaryArgb)
        // The sheet's close, not the snackbar's.
        compose.onNode(hasText("Cerrar") and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.LiveRegion))).performClick(); settle()

        // A class's teacher: the contact is saved from the day view.
        compose.onNodeWithText("Lun").performClick(); settle()
        compose.onNodeWithText("Matemáticas").performClick(); settle()
        compose.onNodeWithTag("Nombre del profesor").performTextInput("Ana Ruiz")
        compose.onNodeWithTag("Correo del profesor").performTextInput("ana@example.com")
        compose.onNodeWithTag("save_teacher").performClick(); settle()
        val contact = runBlocking { styles.snapshot.first { "matematicas" in it.contacts }.contacts.getValue("matematicas") }
        assertEquals("Ana Ruiz" to "ana@example.com", contact.name to contact.email)
    }
}
