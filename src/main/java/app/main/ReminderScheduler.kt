/*
 * Turns a schedule, its tasks and the reminder preferences into delivered reminders.
 * scheduleReminders first wipes every earlier reminder and then asks ReminderPlanner for the list.
 * It gives each reminder a WorkManager job and, when exact alarms are allowed, an exact alarm too.
 * A private SharedPreferences file keeps each planned reminder id so that cancelAll can later find
 * and cancel its alarm. schedule reads the schedule and settings from the stores, while restore
 * and reschedule hand the whole job to a refresh worker.
 */
package app.main

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.background.PreferencesRepository
import app.reminders.createReminderChannel
import app.reminders.reminderPendingIntent
import app.schedule2.ScheduleRepository
import com.belmelix.data.local.KronexDatabase
import com.belmelix.kronex.ReminderNotificationWorker
import com.belmelix.kronex.ReminderRefreshWorker
import com.belmelix.model.AcademicTask
import com.belmelix.model.ReminderPlanner
import com.belmelix.model.ReminderPreferences
import com.belmelix.model.Schedule
import java.time.Clock
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

/**
 * Schedules academic reminders through WorkManager and, where the platform
 * allows exact delivery, through an exact alarm as well.
 */
class ReminderScheduler(
    context: Context,
    private val clock: Clock = Clock.systemDefaultZone(),
) {
    private val context = context
    private val workManager = WorkManager.getInstance(this.context)
    /**
     * The non-null assertion makes construction throw if the alarm service cannot be obtained.
     */
    private val alarmManager =
        this.context.getSystemService(AlarmManager::class.java)!!
    /**
     * Maps each planned reminder id to its kind name, though only the keys are read, by cancelAll.
     */
    private val preferences =
        this.context.getSharedPreferences(
            "kronex_scheduled_reminders",
            Context.MODE_PRIVATE,
        )

    /**
     * Cancels every tagged reminder job and then one alarm per stored id before clearing the
     * store; clearing comes last so the ids are still there for the alarm loop.
     */
    fun cancelAll() {
        workManager.cancelAllWorkByTag("kronex-academic-reminder")
        preferences.all.keys.forEach { id ->
            alarmManager.cancel(
                reminderPendingIntent(context, id, null),
            )
        }
        preferences.edit().clear().apply()
    }

    /** After the schedule [scheduleId] changed: plans everything again from what is stored. */
    fun reschedule(scheduleId: String) = restore()

    /** Plans everything again from what is stored, as after a reboot: the refresh work. */
    fun restore() {
        // REPLACE keeps at most one pending refresh job, so repeated calls do not pile up
        // refreshes.
        workManager.enqueueUniqueWork(
            "kronex-reminder-refresh",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<ReminderRefreshWorker>().build(),
        )
    }

    /**
     * Plans [tasks] with the selected personal schedule (or the first one) and the reminder
     * settings as stored. With no personal schedule nothing is planned.
     */
    suspend fun schedule(tasks: List<AcademicTask>) {
        val repository = PreferencesRepository(context)
        val schedules = ScheduleRepository(KronexDatabase.getInstance(context)).schedules.first()
        val activeId = repository.selectedScheduleId.first()
        // Falls back to the first schedule when the selected id matches none, and returns without
        // planning anything when the list is empty.
        val schedule = schedules.firstOrNull { it.id == activeId } ?: schedules.firstOrNull() ?: return
        scheduleReminders(
            schedule,
            tasks,
            ReminderPreferences(
                classesEnabled = repository.classRemindersEnabled.first(),
                tasksEnabled = repository.taskRemindersEnabled.first(),
                classLeadMinutes = repository.classReminderMinutes.first(),
                inactivityEnabled = repository.inactivityRemindersEnabled.first(),
                inactivityDays = repository.inactivityDays.first(),
                vacationConfiguration = repository.vacationMode.first(),
            ),
        )
    }

    fun scheduleReminders(
        schedule: Schedule,
        tasks: List<AcademicTask>,
        preferences: ReminderPreferences,
    ) {
        createReminderChannel(context)
        // Everything earlier is cancelled before planning, so a reminder the planner no longer
        // returns cannot still fire.
        cancelAll()
        val reminders = ReminderPlanner.plan(
            schedule,
            tasks,
            preferences,
            clock,
        )
        reminders.forEach { reminder ->
            val workName =
                "kronex-reminder-" + reminder.id.hashCode()
            // Below Android 12 exact alarms need no permission check, and from then on
            // canScheduleExactAlarms decides.
            val canUseExact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                alarmManager.canScheduleExactAlarms()
            val input = workDataOf(
                "reminder_id" to reminder.id,
                "reminder_kind" to reminder.kind.name,
                "reminder_title" to reminder.title,
                "reminder_body" to reminder.body,
                "reminder_work_name" to workName,
            )
            // With an exact alarm set, the worker runs five minutes later as a backup.
            val initialDelay = ReminderPlanner.initialDelay(reminder, clock).toMillis() +
                if (canUseExact) Duration.ofMinutes(5).toMillis() else 0L
            val work =
                OneTimeWorkRequestBuilder<ReminderNotificationWorker>()
                    .setInputData(input)
                    .setInitialDelay(
                        initialDelay,
                        TimeUnit.MILLISECONDS,
                    )
.addTag("kronex-academic-reminder")
.build()
            workManager.enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.REPLACE,
                work,
            )
            // The alarm fires at the reminder's trigger time with the same input data the worker
            // gets, and the worker then runs five minutes later as a backup. For example, a
            // planned delay of 30 minutes becomes 35 minutes for the worker.
            if (canUseExact) {
                val intent = reminderPendingIntent(
                    context = context,
                    reminderId = reminder.id,
                    input = input,
                )
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    reminder.triggerAt.toEpochMilli(),
                    intent,
                )
            }
            // Every planned id is stored, whether or not an alarm was set, so cancelAll tries to
            // cancel an alarm for each of them.
            this.preferences.edit().putString(reminder.id, reminder.kind.name).apply()
        }
    }
}
