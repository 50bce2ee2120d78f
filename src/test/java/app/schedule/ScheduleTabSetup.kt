package app.schedule

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.background.PreferencesRepository
import com.belmelix.data.local.KronexDatabase
import com.belmelix.kronex.KronexApplication
import com.belmelix.kronex.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Before
import org.junit.Rule

/** The Schedule tab's tests start the app and open the tab alike. */
abstract class ScheduleTabSetup {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun workManager() = WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext<KronexApplication>())

    // The preferences and the database outlive a test in this process: leave them empty.
    @After
    fun clear() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<KronexApplication>()
        PreferencesRepository(context).dataStore.edit { it.clear() }
        withContext(Dispatchers.IO) { KronexDatabase.getInstance(context).clearAllTables() }
    }

    protected fun settle() {
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    protected fun openTab() {
        ActivityScenario.launch(MainActivity::class.java)
        // Onboarding, unless an earlier test in this process finished it.
        repeat(10) {
            settle()
            if (compose.onAllNodesWithContentDescription("Horario").fetchSemanticsNodes().isEmpty()) {
                runCatching { compose.onNodeWithText("Next").performClick() }
            }
        }
        // The host opens on Today in the morning and on the schedule otherwise.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Horario").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Horario").performClick(); settle()
        compose.onNodeWithText("Horarios").performClick(); settle()
    }
}
