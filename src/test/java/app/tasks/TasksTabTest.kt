/*
 * Launches MainActivity, goes through onboarding, opens the Tasks tab and drives one task through
 * its whole life using only the UI. After each step the test checks the repository's task flow or
 * the storage snapshot. The task getter reads the repository again on every access, and until
 * keeps settling the clock while it polls. After each test the scenario is closed and the
 * preferences store is cleared, so the next launch starts from a fresh install.
 */
package app.tasks

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.main.AppContainer
import com.belmelix.kronex.KronexApplication
import com.belmelix.kronex.MainActivity
import com.belmelix.model.TaskStatus
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The Tasks tab from the home's quick action: a task is created with a due date and a checklist,
 * edited, ticked, annotated, given a document, marked done and deleted, and the database follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TasksTabTest {
    /**
     * The rule is empty because ActivityScenario launches the activity; the rule only finds and
     * drives its nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * These are getters, so each access fetches the application and its container again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<KronexApplication>()
    private val container get() = app.lazyServices.value as AppContainer
    /**
     * Blocks on the flow's current value; single throws unless there is exactly one task.
     */
    private val task get() = runBlocking { container.progressRepository.tasks.first().single() }

    @Before
    fun workManager() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    private lateinit var scenario: ActivityScenario<MainActivity>

    // The activity is closed and the preferences store, which outlives the test's app, is cleared:
    // the next test starts from a fresh install.
    @After
    fun freshInstall() {
        scenario.close()
        // Clearing every key also removes the onboarding flag.
        runBlocking { container.storage.dataStore.edit { it.clear() } }
    }

    private fun settle() {
        // Moves the Compose clock two seconds ahead so animations and delayed effects finish, then
        // waits for idle.
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    // The database and the attachment's copy answer on their own threads: waited for, up to ten seconds.
    private fun until(condition: () -> Boolean) = compose.waitUntil(10_000) { settle(); condition() }

    private fun click(text: String) { compose.onNodeWithText(text).performClick(); settle() }

    /**
     * Scrolls the editor until the add-step button is composed and on screen, because the list is
     * lazy.
     */
    private fun toChecklist() = compose.onNodeWithTag("task-editor-content").performScrollToNode(hasText("Agregar paso"))

    @Test
    fun aTaskIsCreatedEditedTickedAnnotatedAttachedDoneAndDeleted() {
        // The scenario is kept in the field because the @After method closes it.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        settle()
        // Four taps of Next pass the onboarding pages.
        repeat(4) { click("Next") }
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Tareas").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Tareas").performClick(); settle()
        compose.onNodeWithContentDescription("Abrir acciones rápidas").performClick(); settle()
        click("Nueva tarea")

        // New: title, subject, a due date two days ahead from the date picker, two steps.
        compose.onNodeWithText("Título").performTextInput("Ensayo")
        compose.onNodeWithText("Materia").performTextInput("Historia")
        // Two days ahead keeps the task among the upcoming ones, which the Próximas check relies
        // on.
        val due = LocalDate.now().plusDays(2)
        // Matched by substring, so any text after the label still matches.
        compose.onNode(hasContentDescription("Fecha de entrega", substring = true)).performClick(); settle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months start at zero: a due date in March, whose monthValue is 3, is
            // passed as 2.
            updateDate(due.year, due.monthValue - 1, due.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        repeat(2) { toChecklist(); click("Agregar paso") }
        // Step fields are indexed in the order they were added.
        compose.onAllNodesWithTag("checklist-step")[0].performTextInput("Leer")
        compose.onAllNodesWithTag("checklist-step")[1].performTextInput("Escribir")
        click("Guardar")
        until { compose.onAllNodesWithText("Ensayo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Próximas").assertExists()
        // Only the date part is compared, since the picker sets no time.
        assertEquals(due, task.dueDateTime!!.toLocalDate())

        // Edit: a new title, the first step moved down.
        compose.onNodeWithContentDescription("Editar").performClick(); settle()
        // Requiring a set-text action picks the title field rather than any other node showing
        // Ensayo.
        compose.onNode(hasText("Ensayo") and hasSetTextAction()).performTextClearance()
        compose.onNodeWithText("Título").performTextInput("Ensayo final")
        // onFirst takes the first step's down button, which swaps Leer and Escribir.
        toChecklist(); compose.onAllNodesWithContentDescription("Bajar paso").onFirst().performClick(); settle()
        click("Guardar")
        until { compose.onAllNodesWithText("Ensayo final").fetchSemanticsNodes().isNotEmpty() }
        // The stored order matches the move: Escribir now comes first.
        assertEquals(listOf("Escribir", "Leer"), task.checklist.map { it.title })

        // Detail: a step ticked, a note saved, a document added and removed.
        click("Ensayo final")
        // Tapping the step ticks it; after the move, Leer is at index 1.
        click("Leer")
        until { task.checklist[1].completed }
        compose.onNodeWithTag("task-note").performTextInput("Fuentes del capítulo 4")
        compose.onNodeWithTag("task-note-save").performClick(); settle()
        // Notes are kept in the storage snapshot, keyed by task id.
        until { runBlocking { container.storage.snapshot.first().notes[task.id]?.text } == "Fuentes del capítulo 4" }
        click("Adjuntar documento")
        val file = File(app.cacheDir, "apuntes.txt").apply { writeText("Capítulo 4") }
        // nextStartedActivityForResult takes the picker request the activity recorded, and
        // receiveResult answers it with RESULT_OK and the file's Uri.
        scenario.onActivity { activity ->
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // The attachment's tag carries its file name, so this waits until the copy is listed.
        until { compose.onAllNodesWithTag("attachment-apuntes.txt").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("attachment-apuntes.txt").performClick(); settle()
        // The first Eliminar starts the removal and the second confirms it.
        click("Eliminar")
        click("Eliminar")
        until { runBlocking { container.storage.snapshot.first().attachments }.isEmpty() }

        // Done from the status card: the task moves to the completed section; then it is deleted.
        click("Terminada")
        until { task.status == TaskStatus.COMPLETED }
        compose.onNodeWithContentDescription("Volver").performClick(); settle()
        // With its only task completed, the list no longer shows the Próximas section.
        compose.onNodeWithText("Próximas").assertDoesNotExist()
        compose.onNodeWithContentDescription("Eliminar tarea").performClick(); settle()
        // Confirms the deletion; the repository's task list must then be empty.
        click("Eliminar")
        until { runBlocking { container.progressRepository.tasks.first() }.isEmpty() }
    }
}
