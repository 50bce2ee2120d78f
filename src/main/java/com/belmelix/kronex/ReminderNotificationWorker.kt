/*
 * A WorkManager coroutine worker that shows the reminder notification from its input data and then
 * returns s_2.a().
 */
package com.belmelix.kronex

import app.coroutine.continuation.s_2
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.reminders.showReminderNotification

class ReminderNotificationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        showReminderNotification(applicationContext, inputData)
        return s_2.a()
    }
}
