package app.academic.ui

import android.content.Context
import app.academic.TaskRepository

/**
 * BackgroundWorkCoroutine's modes other than 0: Glance's GlanceAppWidgetReceiver.onUpdate block
 * that updates one widget id through the receiver's GlanceAppWidget; the library's own block is
 * the one that runs.
 */
internal suspend fun BackgroundWorkCoroutine.backgroundWorkCoroutineLibraryMode(source: Any, argument: Any, value: Int, mode: Int) {
        when (mode) {
            else -> {
                // value is passed unchanged to updateWidget.
                val repository = source as TaskRepository
                val provider = repository.glanceWidgetProvider()
                provider.updateWidget(argument as Context, value)
            }
        }
}
