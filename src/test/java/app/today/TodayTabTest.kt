/*
 * Drives the home screen in a Robolectric activity over data saved through the app's container and
 * planner view model, with a clock fixed at 10:30 on a Monday. The schedule goes straight to the
 * data source, while the task and exam go through the view model, all before any UI starts. The
 * test then waits for the asynchronously loaded task to appear. After checking the Today texts, it
 * clicks the suggestion and the exam to confirm they reach the tasks tab and the calendar.
 */
package app.today

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import androidx.work.testing.WorkManagerTestInitHelper
import app.background.PreferenceKeys
import app.main.AppContainer
import app.main.PlannerViewModel
import app.main.showHomeContent
import com.belmelix.kronex.KronexApplication
import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Today tab over saved data, in the home host as the start opens it on a Monday morning. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TodayTabTest {
    /**
     * An empty rule starts no activity; it only finds nodes in whatever the scenario below
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun todayShowsTheSavedDayAndItsActionsOpenTheirTabs() {
        val application = ApplicationProvider.getApplicationContext<KronexApplication>()
        // Set up before the container or view model is touched, so any WorkManager call they make
        // finds a test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
        val container = application.lazyServices.value as AppContainer
        // Built outside any ViewModelStore, so nothing clears it on its own; the cancel at the end
        // stops its work.
        val viewModel = app.ocr.MultiTaskHandler(container).create(PlannerViewModel::class.java)
        // Monday 14 December 2026, 10:30.
        val zone = ZoneId.systemDefault()
        // Both the local time and the clock use the default zone, so the screen reads 10:30
        // whatever zone the test runs in.
        val clock = Clock.fixed(LocalDateTime.of(2026, 12, 14, 10, 30).atZone(zone).toInstant(), zone)
        // Each end is the start with ":00" turned into ":50", e.g. "10:00" gives "10:50". At 10:30
        // Matemáticas is under way, Física is next and Química follows.
        val classes = listOf("10:00" to "Matemáticas", "12:00" to "Física", "14:00" to "Química").map { (start, subject) ->
            ScheduleClass(day = AcademicDay.MONDAY, start = start, end = start.replace(":00", ":50"), subject = subject)
        }
        runBlocking {
            container.preferences.dataStore.edit { it[PreferenceKeys.onboardingComplete] = true }
            container.dataSource.saveSchedule(Schedule(id = "s1", name = "Semestre", classes = classes))
            // Due at 18:00 the same day, after the clock's 10:30, so it counts as due today rather
            // than overdue.
            viewModel.saveTask(AcademicTask(title = "Ensayo", subject = "Historia", dueAt = "2026-12-14T18:00", includesTime = true))
            viewModel.saveExam(AcademicExam(id = "e1", title = "Parcial de Física", subject = "Física", scheduledAt = "2026-12-16T09:00"))
        }
        // Registers the bare activity with the shadow package manager so that ActivityScenario can
        // resolve and launch it.
        shadowOf(application.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = ComponentActivity::class.java.name
            packageName = application.packageName
        })
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { it.setContent { showHomeContent(viewModel, clock, true) } }
        // The view model loads saved data asynchronously. assertExists throws until the node
        // shows, and runCatching turns that into the condition, polled for up to ten seconds.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Ensayo").assertExists() }.isSuccess }
        // The class under way and the next one, the one after them, the task due today and the exam.
        for (text in listOf("Matemáticas", "Física", "Química", "1 tareas", "Parcial de Física")) {
            // Text matching is exact, and assertExists also fails when several nodes carry the
            // text, so each of these must show exactly once.
            compose.onNodeWithText(text).assertExists()
        }
        // A task due today comes first in Kron's suggestion, which opens the tasks.
        compose.onNodeWithText("Atiende Ensayo").assertExists()
        compose.onNodeWithText("Ver tareas").performClick()
        compose.onNodeWithTag("tab-TASKS").assertExists()
        // Returns to the Today tab, so the exam's click below starts from the same screen.
        compose.onNodeWithContentDescription("Hoy").performClick()
        // The exam opens the calendar.
        compose.onNodeWithText("Parcial de Física").performClick()
        compose.onNodeWithContentDescription("Mes anterior").assertExists()
        // No store holds this view model: stop its work, so it doesn't outlive the test.
        viewModel.viewModelScope.cancel()
    }
}
