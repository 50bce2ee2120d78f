/*
 * Fires a reminder's alarm intent by hand and checks what it delivers. A notification is posted on
 * the tasks channel with the reminder's title and a TASKS destination. The backup WorkManager job
 * for the same reminder is cancelled. The backup work and the pending intent share the same input
 * data, and its reminder_work_name matches the unique work name. That shared name is how the
 * delivery finds the job to cancel.
 */
package app.reminders

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.belmelix.kronex.ReminderNotificationWorker
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderDeliveryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun alarmBroadcastPostsTheNotificationOnItsChannelAndDropsTheBackupWork() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val input = workDataOf(
            "reminder_id" to "task:t1",
            "reminder_kind" to "TASK",
            "reminder_title" to "Entrega pendiente",
            "reminder_body" to "Ensayo · Historia",
            "reminder_work_name" to "kronex-reminder-1",
        )
        val workManager = WorkManager.getInstance(context)
        val backup = OneTimeWorkRequestBuilder<ReminderNotificationWorker>()
            .setInputData(input).setInitialDelay(1, TimeUnit.HOURS).build()
        // REPLACE under the name given in reminder_work_name keeps exactly one backup job. The
        // one-hour delay holds it in ENQUEUED, so a later cancellation is visible, and
        // result.get() blocks until the job is stored.
        workManager.enqueueUniqueWork("kronex-reminder-1", androidx.work.ExistingWorkPolicy.REPLACE, backup).result.get()
        // The channel exists before the intent is sent, so the posted notification can be checked
        // for its channel id.
        createReminderChannel(context)

        reminderPendingIntent(context, "task:t1", input).send()
        // Idling the main looper delivers the broadcast and runs whatever it posts to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails the test if no notification was posted or more than one was.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("kronex_tasks", notification.channelId)
        assertEquals("Entrega pendiente", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("TASKS", shadowOf(notification.contentIntent).savedIntent.getStringExtra("destination"))
        // The backup job is CANCELLED rather than still ENQUEUED, so the reminder is not delivered
        // a second time an hour later.
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(backup.id).get()!!.state)
    }
}
