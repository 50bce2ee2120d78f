package com.belmelix.widgets

import app.coroutine.continuation.s_2
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.AppHelpers
import app.widget.GlanceWidgetProvider

class WidgetRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Provider 1 refreshes before provider 0. An exception from the first skips the second and
        // fails the work.
        AppHelpers.updateGlanceWidgets(GlanceWidgetProvider(1), applicationContext)
        AppHelpers.updateGlanceWidgets(GlanceWidgetProvider(0), applicationContext)
        return s_2.a()
    }
}
