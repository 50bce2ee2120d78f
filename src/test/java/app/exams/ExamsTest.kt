package app.exams

import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.academic.data.ExamRepository
import app.main.AppContainer
import app.main.PlannerViewModel
import app.ocr.MultiTaskHandler
import com.belmelix.kronex.KronexApplication
import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamTopicStatus
import kotlinx.coroutines.launch
import org.junit.Rule
import androidx.datastore.preferences.core.edit
import app.background.PreferencesRepository
import com.belmelix.data.local.KronexDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exam jobs on the view model's store, as a screen holds the form, the cards and an opened
 * exam: an exam is created with topics, a topic's status changes, the exam is edited and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExamsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // The view model's state reaches the screen through the main looper.
    private fun until(condition: () -> Boolean) = compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    // The preferences and the database outlive a test in this process: leave them empty.
    @After
    fun clear() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<KronexApplication>()
        PreferencesRepository(context).dataStore.edit { it.clear() }
        withContext(Dispatchers.IO) { KronexDatabase.getInstance(context).clearAllTables() }
    }

    @Test
    fun anExamWithTopicsIsCreatedStudiedEditedAndDeleted() {
        val context = ApplicationProvider.getApplicationContext<KronexApplication>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val container = context.lazyServices.value as AppContainer
        val viewModel = MultiTaskHandler(container).create(PlannerViewModel::class.java)
        val exams = { viewModel.uiState.value.exams }
        shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = ComponentActivity::class.java.name
            packageName = context.packageName
        })
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                val state = viewModel.uiState.collectAsState().value
                val editing = remember { mutableStateOf<AcademicExam?>(AcademicExam(title = "", subject = "", scheduledAt = "")) }
                val opened = remember { mutableStateOf<String?>(null) }
                val scope = rememberCoroutineScope()
                val save: suspend (AcademicExam) -> Result<Unit> = viewModel::saveExam
                Column { state.exams.forEach { exam -> ExamRepository.examCard(exam, false, { opened.value = exam.id }, {}) } }
                state.exams.firstOrNull { it.id == opened.value }?.let { exam ->
                    ExamRepository.examDetail(
                        exam, { scope.launch { viewModel.saveExam(it) } }, { editing.value = exam },
                        { viewModel.launchWithMessage("Examen eliminado.") { container.storage.deleteExam(exam) }; opened.value = null },
                        { opened.value = null },
                    )
                }
                editing.value?.let { exam ->
                    ExamRepository.renderExamSchedule(exam, state.schedules.firstOrNull(), { editing.value = null }, save as (Any?, Any?) -> Unit, { editing.value = null })
                }
            }
        }
        // A new exam with two topics.
        compose.onNodeWithText("Nuevo examen").assertExists()
        compose.onNodeWithText("Nombre del examen").performTextInput("Parcial 1")
        compose.onNodeWithText("Materia").performTextInput("Cálculo")
        compose.onNodeWithText("Temas separados por coma").performTextInput("Límites, , Derivadas")
        compose.onNodeWithText("Guardar").performClick()
        until { exams().size == 1 }
        check(exams()[0].topics.map { it.title } == listOf("Límites", "Derivadas"))

        // Opened: a topic's status changes through its menu.
        compose.onNodeWithText("Parcial 1").performClick()
        compose.onNodeWithText("Límites").performClick()
        compose.onNodeWithText("Dominado").performClick()
        until { exams()[0].topics[0].status == ExamTopicStatus.MASTERED }

        // Edited: the title changes, the topic keeps its status.
        compose.onNodeWithText("Editar").performClick()
        compose.onNodeWithText("Editar examen").assertExists()
        compose.onNode(hasSetTextAction() and hasText("Parcial 1")).performTextClearance()
        compose.onNodeWithText("Nombre del examen").performTextInput("Parcial final")
        compose.onNodeWithText("Guardar").performClick()
        until { exams()[0].title == "Parcial final" }
        check(exams()[0].topics[0].status == ExamTopicStatus.MASTERED)

        // Deleted from its card.
        compose.onNodeWithContentDescription("Eliminar examen").performClick()
        until { exams().isEmpty() }
        // No store holds this view model: stop its work, so it doesn't outlive the test.
        viewModel.viewModelScope.cancel()
    }
}
