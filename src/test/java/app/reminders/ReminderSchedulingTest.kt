/*
 * Checks that the alarms and WorkManager jobs the app creates match what ReminderPlanner.plan
 * computes for the same schedule, tasks and preferences. One path is a direct ReminderScheduler
 * call with a fixed clock. The other is a boot broadcast that plans again from the stored task and
 * schedule. setUp stores notification preferences with class and task reminders on and a 10-minute
 * class lead, plus one schedule with a single Monday class. clear removes both after each test,
 * because DataStore and the Room database survive between tests in the same process.
 */
package app.reminders

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.background.PreferencesRepository
import app.background.SetClassAndTaskNotifications
import app.data.dao.TaskEntity
import app.main.ReminderScheduler
import app.schedule2.ScheduleRepository
import com.belmelix.data.local.KronexDatabase
import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicTask
import com.belmelix.model.ReminderPlanner
import com.belmelix.model.ReminderPreferences
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderSchedulingTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Reads the trigger times of all alarms the shadow AlarmManager holds and sorts them in
     * ascending order. The comparison with a plan therefore passes only if the plan lists its
     * reminders in time order.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { it.triggerAtTime }.sorted()
    private val database get() = KronexDatabase.getInstance(context)
    /**
     * One class, Monday 08:00–09:00, is shared by both tests and by the expected plans.
     */
    private val monday = Schedule(id = "s1", name = "Semestre", classes = listOf(ScheduleClass("c1", AcademicDay.MONDAY, "08:00", "09:00", "Matemáticas", false, null)))

    @Before
    fun setUp() = runBlocking {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Exact alarms are allowed, so the scheduler can set every planned trigger as an alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The cast lets SetClassAndTaskNotifications be passed as the edit transform. Its 10
        // matches the classLeadMinutes the expected plans use.
        PreferencesRepository(context).dataStore.edit(SetClassAndTaskNotifications(true, true, 10, null) as suspend (MutablePreferences) -> Unit)
        ScheduleRepository(database).saveSchedule(monday)
    }

    @After
    fun clear() = runBlocking {
        PreferencesRepository(context).dataStore.edit { it.clear() }
        withContext(Dispatchers.IO) { database.clearAllTables() }
    }

    @Test
    fun aTaskDueTomorrowAndAClassTodayGiveThePlannedAlarmsAndWork() = runBlocking {
        // Monday 07:00: the class at 08:00 today, the task tomorrow at 10:00.
        val clock = Clock.fixed(LocalDateTime.parse("2026-12-14T07:00").toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        val tasks = listOf(AcademicTask(id = "t1", title = "Ensayo", subject = "", dueAt = "2026-12-15T10:00", includesTime = true))
        // The scheduler gets the same fixed clock as the expected plan, so both see Monday 07:00.
        ReminderScheduler(context, clock).schedule(tasks)

        val plan = ReminderPlanner.plan(monday, tasks, ReminderPreferences(classesEnabled = true, tasksEnabled = true, classLeadMinutes = 10), clock)
        // The expected order is today's class first, then the task due tomorrow, then the same
        // class a week later on 2026-12-21.
        assertEquals(listOf("class:s1:c1:2026-12-14", "task:t1", "class:s1:c1:2026-12-21"), plan.map { it.id })
        // Each planned reminder has exactly one alarm at its trigger time, with no extra or
        // missing alarms.
        assertEquals(plan.map { it.triggerAt.toEpochMilli() }, alarms)
        val work = WorkManager.getInstance(context).getWorkInfosByTag("kronex-academic-reminder").get()
        // Each planned reminder has one ENQUEUED job under the shared tag. With three reminders,
        // that is three ENQUEUED states.
        assertEquals(List(plan.size) { WorkInfo.State.ENQUEUED }, work.map { it.state })
    }

    @Test
    fun aBootBroadcastPlansAgainFromWhatIsStored() = runBlocking {
        // The boot path plans from the real clock, so the due date is set relative to now and is
        // always in the future.
        val due = LocalDate.now().plusDays(2).atTime(10, 0)
        // The task is written straight to the DAO, so the boot path can only find it by reading
        // the database.
        database.taskDao().upsert(TaskEntity("t1", "Ensayo", "", due.toString(), null, "PENDING", "HIGH", true, "[]", 1L, 1L))

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // This reads the state of the single job under the unique name "kronex-reminder-refresh".
        // single() fails if the boot broadcast enqueued nothing.
        val refresh = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("kronex-reminder-refresh").get().single().state }
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
        // all, give the refresh job time to reach a finished state.
        repeat(500) { if (!refresh().isFinished) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } }
        assertEquals(WorkInfo.State.SUCCEEDED, refresh())

        val tasks = listOf(AcademicTask(id = "t1", title = "Ensayo", subject = "", dueAt = due.toString(), includesTime = true))
        // The expected plan uses the system clock, as the due date did, so both sides count from
        // the same present.
        val plan = ReminderPlanner.plan(monday, tasks, ReminderPreferences(classesEnabled = true, tasksEnabled = true, classLeadMinutes = 10), Clock.systemDefaultZone())
        assertEquals(plan.map { it.triggerAt.toEpochMilli() }, alarms)
    }
}
