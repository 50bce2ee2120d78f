// Copy of library internals: androidx.glance.appwidget.GlanceAppWidget's own members (its session
// manager, size mode and state definition, onDelete, deleted and update), which the first commit
// held merged into GlanceWidgetProvider. GlanceWidgetProvider extends the real GlanceAppWidget,
// whose members these are; this file stays out of the build.
package app.widget

import android.content.Context
import android.os.Build
import android.util.Log
import java.util.concurrent.CancellationException

abstract class GlanceAppWidgetCopy {
    val executor: c6.n_2 = c6.o_2

    val stateDefinition: v5.l1 = v5.l1

    val failureReporter: d6.i? = d6.i

    /** Hook run when a widget instance is removed; nothing to clean up by default. */
    suspend fun onDelete(context: Context, glanceId: v5.c_2) {
    }

    suspend fun deleteWidget(context: Context, widgetId: Int) {
        val glanceId = v5.c_2(widgetId)
        executor.a(mc.p_2(glanceId, null, 12))
        try {
            // Neither a thrown callback nor a cancellation escapes deleteWidget; both are handled
            // here so the finally block always runs.
            try {
                onDelete(context, glanceId)
            } catch (e: CancellationException) {
                // A cancelled callback is not reported.
            } catch (throwable: Throwable) {
                Log.e("GlanceAppWidget", "Error in user-provided deletion callback", throwable)
            }
        } finally {
            // The stored state of the widget is removed on every path.
            failureReporter?.let { d6.f_2.a(context, it, v2.q(widgetId)) }
        }
    }

    suspend fun updateWidget(context: Context, widgetId: Int) {
        if (Build.VERSION.SDK_INT >= 29 && v5.o1_2.a.get()) {
            v5.p1_2.a("GlanceAppWidget::update", 0)
        }
        executor.a(v5.o_2(context, v5.c_2(widgetId), this, null))
    }
}
