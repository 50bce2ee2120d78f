package app.calendar

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.data.dao.TaskEntity
import app.core.AppHelpers
import app.main.AppContainer
import com.belmelix.kronex.KronexApplication
import com.belmelix.kronex.MainActivity
import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicExam
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.datastore.preferences.core.edit
import app.background.PreferencesRepository
import com.belmelix.data.local.KronexDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Calendar tab from the start: the month grid (MonthCalendar through its bridges) marks the days
 * that hold a task or an exam, the arrows move between months, the schedule chip filters, and a
 * day's agenda lists its items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CalendarTest {
    @get:org.junit.Rule
    val compose = createEmptyComposeRule()

    private fun settle() {
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    private val locale = Locale.forLanguageTag("es-MX")
    private fun day(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("EEEE d 'de' MMMM 'de' uuuu", locale))
        .replaceFirstChar { it.uppercase() }
    private fun marked(date: LocalDate) =
        compose.onAllNodes(hasContentDescription(day(date) + ", con tareas", substring = true)).fetchSemanticsNodes().isNotEmpty()

    // The preferences and the database outlive a test in this process: leave them empty.
    @After
    fun clear() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<KronexApplication>()
        PreferencesRepository(context).dataStore.edit { it.clear() }
        withContext(Dispatchers.IO) { KronexDatabase.getInstance(context).clearAllTables() }
    }

    @Test
    fun marksMovesFiltersAndListsADay() {
        val app = ApplicationProvider.getApplicationContext<KronexApplication>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val container = app.lazyServices.value as AppContainer
        val month = LocalDate.now().withDayOfMonth(1)
        val taskDay = month.plusDays(9)
        val examDay = month.plusDays(19)
        val exam = AcademicExam(title = "Parcial", subject = "Física", scheduledAt = "${examDay}T09:00")
        runBlocking {
            container.dataSource.saveSchedule(
                Schedule(id = "s1", name = "Semestre", classes = listOf(ScheduleClass("c1", AcademicDay.MONDAY, "08:00", "09:00", "Física", false, null)))
            )
            container.database.taskDao().upsert(TaskEntity("t1", "Ensayo", "Historia", "${taskDay}T10:00", null, "PENDING", "HIGH", true, "[]", 1L, 1L))
            container.storage.saveExam(exam)
        }
        ActivityScenario.launch(MainActivity::class.java)
        settle()
        // Onboarding, unless an earlier test in this process already finished it.
        repeat(14) { if (compose.onAllNodesWithText("Next").fetchSemanticsNodes().isEmpty()) settle() else compose.onNodeWithText("Next").performClick() }
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Calendario").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Calendario").performClick(); settle()

        compose.waitUntil(5_000) { marked(taskDay) && marked(examDay) }
        check(!marked(month.plusDays(4)))
        // Next month shows its own days; back again.
        compose.onNodeWithContentDescription("Mes siguiente").performClick(); settle()
        compose.onNodeWithContentDescription(day(month.plusMonths(1)), substring = true).assertExists()
        compose.onNodeWithContentDescription("Mes anterior").performClick(); settle()

        // A day's agenda lists its task and exam.
        compose.onNodeWithContentDescription(day(taskDay), substring = true).performClick(); settle()
        compose.onNodeWithContentDescription("Ensayo").assertExists()
        compose.onNodeWithContentDescription(day(examDay), substring = true).performClick(); settle()
        compose.onNodeWithContentDescription(AppHelpers.formatExamDay(exam)).assertExists()
        // A day with nothing on it shows its empty card (the app's asset).
        compose.onNodeWithContentDescription(day(month.plusDays(4)), substring = true).performClick(); settle()
        compose.onNodeWithText("+").assertExists()

        // The schedule filter keeps Semestre's subjects only: the Historia task goes.
        compose.onNodeWithContentDescription("General").performClick(); settle()
        compose.onNodeWithText("Semestre").performClick(); settle()
        check(!marked(taskDay) && marked(examDay))

        // "+" opens the Tasks tab.
        compose.onNodeWithText("+").performClick(); settle()
        compose.onNodeWithTag("tab-TASKS").assertExists()
    }
}
