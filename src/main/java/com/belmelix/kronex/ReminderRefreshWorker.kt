/*
 * Rebuilds the app's reminders in the background. It reads vacation mode and the reminder settings
 * from PreferencesRepository, loads the personal schedules newest first, picks the selected one,
 * loads the tasks and passes all of it to ReminderScheduler. Each flow is read once with first(),
 * so the run works on a snapshot and does not keep observing.
 */
package com.belmelix.kronex

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belmelix.data.local.KronexDatabase
import com.belmelix.model.ReminderPreferences
import app.data.dao.SubjectQueryCallable
import app.layout.TaskRepository
import kotlinx.coroutines.flow.first
import app.background.PreferencesRepository
import app.main.ReminderScheduler

class ReminderRefreshWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    /**
     * Any exception thrown in the block turns into Result.retry() rather than a failure, so
     * WorkManager runs the work again later.
     */
    override suspend fun doWork(): Result = runCatching {
        val database = KronexDatabase.getInstance(applicationContext)
        val repository = PreferencesRepository(applicationContext)
        val vacation = repository.vacationMode.first()
        // Personal (non-institutional) schedules, most recently updated first
        val scheduleDao = database.scheduleDao()
        // The query has no bind parameters, so the argument count is 0.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM schedules WHERE institutional = 0 ORDER BY updatedAtEpochMillis DESC",
            0
        )
        // Room's flow re-runs the query whenever schedule_classes or schedules changes, and
        // first() below takes only the current result.
        val personalSchedules = be.j_2(
            CoroutinesRoom.createFlow(
                scheduleDao.b,
                true,
                arrayOf("schedule_classes", "schedules"),
                SubjectQueryCallable(scheduleDao, query, 0)
            ),
            3
        )
        val schedule = personalSchedules.first()
            .let { schedules ->
                // Fall back to the first schedule when the selected one is not found
                val activeId = repository.selectedScheduleId.first()
                // If the stored id matches no schedule, the list's head is used, which is the most
                // recently updated one. If the list is empty, first() throws and the work retries.
                schedules.firstOrNull { it.id == activeId } ?: schedules.first()
            }
        val entries = TaskRepository(database).tasks.first()
        // Each preference is read once at this moment, so later changes need another run.
        ReminderScheduler(applicationContext).scheduleReminders(
            schedule = schedule,
            tasks = entries,
            preferences = ReminderPreferences(
                classesEnabled = repository.classRemindersEnabled.first(),
                tasksEnabled = repository.taskRemindersEnabled.first(),
                classLeadMinutes = repository.classReminderMinutes.first(),
                inactivityEnabled = repository.inactivityRemindersEnabled.first(),
                inactivityDays = repository.inactivityDays.first(),
                vacationConfiguration = vacation
            )
        )
    }.fold(onSuccess = { Result.success() }, onFailure = { Result.retry() })
}
