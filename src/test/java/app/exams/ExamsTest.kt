package app.exams

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.main.AppContainer
import com.belmelix.kronex.KronexApplication
import com.belmelix.kronex.MainActivity
import com.belmelix.model.ExamTopicStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Exams from the home's quick action and the Tasks tab: an exam is created with two topics, opened,
 * a topic's status changes, the exam is edited and deleted, and the database follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExamsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<KronexApplication>()
    private val exams get() = runBlocking { (app.lazyServices.value as AppContainer).storage.exams.first() }

    private fun settle() {
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    private fun until(condition: () -> Boolean) {
        repeat(20) { if (condition()) return; settle() }
        assertEquals(true, condition())
    }

    private fun click(text: String) { compose.onNodeWithText(text).performClick(); settle() }

    @Test
    fun anExamWithTopicsIsCreatedStudiedEditedAndDeleted() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ActivityScenario.launch(MainActivity::class.java)
        settle()
        repeat(4) { click("Next") }
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Tareas").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Tareas").performClick(); settle()
        compose.onNodeWithContentDescription("Abrir acciones rápidas").performClick(); settle()
        click("Nuevo examen")

        // The form: a new exam with two topics; saved, it is listed on the tab.
        compose.onNodeWithText("Nombre del examen").performTextInput("Parcial 1")
        compose.onNodeWithText("Materia").performTextInput("Cálculo")
        compose.onNodeWithText("Temas separados por coma").performTextInput("Límites, , Derivadas")
        click("Guardar")
        until { exams.size == 1 }
        assertEquals(listOf("Límites", "Derivadas"), exams[0].topics.map { it.title })
        compose.onNodeWithText("Nuevo examen").assertDoesNotExist()

        // Opened from its card: a topic's status changes through its menu.
        click("Parcial 1")
        click("Límites")
        click("Dominado")
        until { exams[0].topics[0].status == ExamTopicStatus.MASTERED }

        // Edited: the title changes, the topic keeps its status.
        click("Editar")
        compose.onNodeWithText("Editar examen").assertExists()
        compose.onNode(hasSetTextAction() and hasText("Parcial 1")).performTextClearance()
        compose.onNodeWithText("Nombre del examen").performTextInput("Parcial final")
        click("Guardar")
        until { exams[0].title == "Parcial final" }
        assertEquals(ExamTopicStatus.MASTERED, exams[0].topics[0].status)

        // Deleted from the detail's card: the detail closes and the tab lists no exam.
        compose.onNodeWithContentDescription("Eliminar examen").performClick(); settle()
        until { exams.isEmpty() }
        until { compose.onAllNodesWithText("Parcial final").fetchSemanticsNodes().isEmpty() }
    }
}
