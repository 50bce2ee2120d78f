/*
 * On every broadcast it receives, queues one run of ReminderRefreshWorker under a fixed unique
 * name, without looking at the intent.
 */
package com.belmelix.kronex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

class ReminderSystemChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val workRequest = OneTimeWorkRequestBuilder<ReminderRefreshWorker>().build()
        // REPLACE cancels any pending or running work with this name, so a burst of broadcasts
        // ends in one fresh run.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "kronex-reminder-refresh",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
