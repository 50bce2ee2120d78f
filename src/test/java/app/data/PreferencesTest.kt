/*
 * Writes each preference, through the repository or through a raw DataStore edit with the app's
 * update lambdas, and reads it back once from its flow. Vacation mode and theme are only read, to
 * check their values when nothing has been written.
 */
package app.data

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.background.PreferenceUpdater
import app.background.PreferencesRepository
import app.background.SetClassAndTaskNotifications
import com.belmelix.model.TaskStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {
    @Test
    fun preferencesWrittenAreReadBackThroughTheirFlows() = runBlocking {
        val preferences = PreferencesRepository(ApplicationProvider.getApplicationContext<Application>())

        preferences.setActiveSchedule("s1")
        assertEquals("s1", preferences.selectedScheduleId.first())
        // Passing null clears the active schedule, so the flow gives null again rather than the
        // old id.
        preferences.setActiveSchedule(null)
        assertEquals(null, preferences.selectedScheduleId.first())

        // The lead time is kept within 0..120.
        preferences.dataStore.edit(SetClassAndTaskNotifications(true, false, 500, null) as suspend (MutablePreferences) -> Unit)
        // All three flows reflect the one edit: class reminders on, task reminders off, and 500
        // minutes read back as 120.
        assertEquals(listOf(true, false, 120), listOf(preferences.classRemindersEnabled.first(), preferences.taskRemindersEnabled.first(), preferences.classReminderMinutes.first()))

        // Two updates of the same task id leave one entry, holding the later status.
        preferences.updateTaskStatus("t1", TaskStatus.IN_PROGRESS)
        preferences.updateTaskStatus("t1", TaskStatus.COMPLETED)
        assertEquals(mapOf("t1" to TaskStatus.COMPLETED), preferences.stateFlow.first())
        // The updater built with a null status removes the task's entry, so the map comes back
        // empty.
        preferences.dataStore.edit(PreferenceUpdater("t1", null, 0) as suspend (MutablePreferences) -> Unit)
        assertEquals(emptyMap<String, TaskStatus>(), preferences.stateFlow.first())

        // With nothing written, vacation mode reads as off and the theme as SYSTEM.
        assertEquals(false, preferences.vacationMode.first().isEnabled)
        assertEquals("SYSTEM", preferences.themeMode.first())
    }
}
