/*
 * Opens Settings directly through the launch intent's destination extra and tests two things.
 * First, switching on class notifications without permission asks for it and saves nothing. The
 * grant, delivered even after the activity is recreated, saves the setting and schedules class
 * alarms. Second, vacation mode moves every class alarm to the return date or later, and ending it
 * brings back the same number of alarms as before. Alarm trigger times from the shadow
 * AlarmManager and PreferencesRepository flows serve as the observable state. Because the work
 * runs asynchronously, waitFor polls them.
 */
package app.reminders

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.datastore.preferences.core.edit
import app.background.PreferencesRepository
import app.schedule2.ScheduleRepository
import com.belmelix.data.local.KronexDatabase
import com.belmelix.kronex.KronexApplication
import com.belmelix.kronex.MainActivity
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsAndVacationTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<KronexApplication>()
    /**
     * These are unsorted trigger times of every alarm currently held by the shadow AlarmManager,
     * read again on each access.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { it.triggerAtTime }

    private fun settle() {
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    // The settings' work runs on the view model's scope and DataStore's threads.
    private fun waitFor(condition: () -> Boolean) {
        // Up to 100 checks, each followed by a settle and a 50 ms sleep. The final check fails the
        // test with "timed out" if the condition still does not hold.
        repeat(100) { if (condition()) return; settle(); Thread.sleep(50) }
        assertTrue("timed out", condition())
    }

    // The preferences and the database outlive a test in this process: what this one wrote goes.
    @After
    fun clear() = runBlocking {
        PreferencesRepository(context).dataStore.edit { it.clear() }
        withContext(Dispatchers.IO) { KronexDatabase.getInstance(context).clearAllTables() }
    }

    @Test
    fun settingsReachThePreferencesAndVacationPausesAndRestoresClassReminders() = runBlocking {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // There is one class on every AcademicDay at 23:30–23:50, so some class is always ahead of
        // the current time, whichever day the test runs.
        val classes = AcademicDay.entries.map { ScheduleClass("c$it", it, "23:30", "23:50", "Física", false, null) }
        ScheduleRepository(KronexDatabase.getInstance(context)).saveSchedule(Schedule(id = "s1", name = "Semestre", classes = classes))
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("destination", "SETTINGS"))
        // Next is tapped only while onboarding is showing, because an earlier test in this process
        // may already have finished it.
        repeat(4) { settle(); if (compose.onAllNodesWithText("Next").fetchSemanticsNodes().isNotEmpty()) compose.onNodeWithText("Next").performClick() }
        waitFor { compose.onAllNodesWithTag("settings_screen").fetchSemanticsNodes().isNotEmpty() }

        // Without the notification permission the switch asks for it and saves nothing yet; the
        // grant, even after the activity is recreated under the dialog, saves the switch that asked.
        compose.onNodeWithTag("setting_class_notifications").performClick()
        settle()
        lateinit var request: ShadowActivity.PermissionsRequest
        // The permission request is captured before recreation, since its request code and
        // permissions are needed to answer it on the new activity.
        scenario.onActivity { request = shadowOf(it).lastRequestedPermission }
        // Until the permission result arrives, the switch has stored nothing, so the preference
        // still reads false.
        assertEquals(false, PreferencesRepository(context).classRemindersEnabled.first())
        scenario.recreate(); settle()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The grant is delivered to the recreated activity with the original request code, so the
        // test covers a result that arrives after a configuration change.
        scenario.onActivity { it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)) }
        waitFor { alarms.isNotEmpty() }
        assertTrue(PreferencesRepository(context).classRemindersEnabled.first())
        // The count of class alarms before vacation is kept to check that ending vacation restores
        // the same number.
        val planned = alarms.size

        // Activating with the offered return date (two weeks on) keeps class reminders from then on.
        compose.onNodeWithTag("vacation_activate_button").performScrollTo().performClick()
        // The return date is local midnight two weeks from today, in epoch milliseconds. This
        // matches the date the vacation card offers by default.
        val returnAt = LocalDate.now().plusWeeks(2).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Every alarm must fall at or after the return date, and at least one must remain, so
        // class reminders are pushed back rather than dropped.
        waitFor { alarms.isNotEmpty() && alarms.all { it >= returnAt } }
        assertTrue(PreferencesRepository(context).vacationMode.first().isEnabled)

        compose.onNodeWithTag("vacation_deactivate_button").performScrollTo().performClick()
        // The match is limited to a node inside a dialog, so the confirmation button is clicked
        // and not the card's own label.
        compose.onNode(hasText("Terminar vacaciones") and hasAnyAncestor(isDialog())).performClick()
        // Any alarm before the return date shows that reminders are planned from now again.
        waitFor { alarms.any { it < returnAt } }
        assertEquals(planned, alarms.size)
        assertEquals(false, PreferencesRepository(context).vacationMode.first().isEnabled)
        scenario.close()
    }
}
