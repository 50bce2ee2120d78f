package app.widget

import android.content.Context
import android.os.Build
import android.util.Log
import com.belmelix.model.AcademicDay
import com.belmelix.model.KronWidgetPolicy
import com.belmelix.model.KronWidgetTaskCandidate
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectStyle
import com.belmelix.model.WidgetSchedulePolicy
import java.time.Clock
import java.time.LocalDateTime
import java.util.concurrent.CancellationException

class GlanceWidgetProvider(val variant: Int) {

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

    suspend fun provideGlance(context: Context) {
        // Variant 0 renders the insight widget; any other value renders the schedule widget.
        when (variant) {
            0 -> {
                // The system default zone is used, so which insight is chosen follows the device's
                // time zone.
                val clock = Clock.systemDefaultZone()
                val snapshot = WidgetSnapshotStore.load(context)
                val candidates = snapshot.tasks.mapNotNull { task ->
                    // Tasks whose due date cannot be parsed are left out.
                    runCatching { LocalDateTime.parse(task.dueAt) }.getOrNull()?.let { dueAt ->
                        KronWidgetTaskCandidate(task.id, task.title, task.subject, dueAt, task.type, task.status)
                    }
                }
                val insight = KronWidgetPolicy.selectInsight(candidates, snapshot.settings, clock)
                app.core.T { InsightWidgetContent(insight) }
            }
            else -> {
                val clock = Clock.systemDefaultZone()
                val snapshot = WidgetSnapshotStore.load(context)
                val classes = snapshot.classes.mapNotNull { stored ->
                    // Classes with an unknown day index are left out.
                    AcademicDay.fromIndex(stored.dayIndex)?.let { day ->
                        ScheduleClass(stored.id, day, stored.subject, stored.startTime, stored.endTime, stored.room)
                    }
                }
                // The map keeps its subject-name keys; each style also carries that same name.
                val styles = snapshot.subjectColors.mapValues { (name, color) -> SubjectStyle(name, color) }
                val event = WidgetSchedulePolicy.resolveEvent(snapshot.scheduleConfig, classes, snapshot.settings, styles, clock)
                // The store is read again here, so the content gets the latest snapshot, which may
                // differ from the one the event was resolved from.
                val latest = WidgetSnapshotStore.load(context)
                app.core.T { ScheduleWidgetContent(event, latest) }
            }
        }
    }
}
