/*
 * Background WorkManager job that redraws every placed instance of the schedule widget and then of
 * the insight widget on each run.
 */
package com.belmelix.widgets

import app.coroutine.continuation.s_2
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.glance.appwidget.updateAll
import app.widget.InsightWidget
import app.widget.ScheduleWidget

class WidgetRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        ScheduleWidget().updateAll(applicationContext)
        // This starts only after the first update returns, and an exception from either update
        // ends the work before the result line.
        InsightWidget().updateAll(applicationContext)
        return s_2.a()
    }
}
