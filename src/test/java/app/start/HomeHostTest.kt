package app.start

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.belmelix.kronex.KronexApplication
import com.belmelix.kronex.MainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The frame from a fresh install: onboarding into the home host, each tab from the bottom bar, the
 * quick actions, and the destination a reminder opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeHostTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun workManager() = WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext<KronexApplication>())

    private fun settle() {
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    private fun finishOnboarding() {
        compose.onNodeWithText("Tu sistema académico").assertExists()
        repeat(4) { compose.onNodeWithText("Next").performClick(); settle() }
        settle()
    }

    @Test
    fun onboardingLeadsToTheHostWhoseTabsAndQuickActionsOpen() {
        ActivityScenario.launch(MainActivity::class.java)
        settle()
        finishOnboarding()
        // Finishing stores the flag; the root then opens the home host, past its splash, on Today
        // in the morning and on the schedule otherwise.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Horario").fetchSemanticsNodes().isNotEmpty() }
        for ((label, tag) in listOf("Hoy" to "today_screen", "Tareas" to "tab-TASKS", "Calendario" to "Mes anterior", "Perfil" to "auth_google", "Horario" to "tab-SCHEDULE")) {
            compose.onNodeWithContentDescription(label).performClick(); settle()
            // Each tab's screen (Profile signed out: its sign-in options).
            if (tag == "Mes anterior") compose.onNodeWithContentDescription(tag).assertExists() else compose.onNodeWithTag(tag).assertExists()
        }
        for (action in listOf("Nueva tarea", "Nuevo examen")) {
            compose.onNodeWithTag("tab-SCHEDULE").assertExists()
            compose.onNodeWithContentDescription("Abrir acciones rápidas").performClick(); settle()
            compose.onNodeWithText(action).performClick(); settle()
            // Each opens its sheet on the Tasks tab: the task editor or the exam form, which cover
            // the bars until they are closed.
            compose.onNodeWithTag("tab-TASKS").assertExists()
            if (action == "Nueva tarea") compose.onNodeWithContentDescription("Cerrar").performClick()
            else { compose.onNodeWithText("Nombre del examen").assertExists(); compose.onNodeWithText("Cancelar").performClick() }
            settle()
            compose.onNodeWithContentDescription("Horario").performClick(); settle()
        }
        // The reminder notification opens the host on the destination it names.
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("destination", "CALENDAR"))
        settle()
        compose.onNodeWithContentDescription("Mes anterior").assertExists()
    }
}
