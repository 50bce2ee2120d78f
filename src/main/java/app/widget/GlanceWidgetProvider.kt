/*
 * Builds a home-screen widget's content from a stored snapshot, picking one of two layouts by
 * variant number. Each render loads the snapshot, turns its raw entries into model objects, drops
 * any that fail to convert, and hands them, with the vacation data and the system clock, to a
 * policy object that chooses what to show.
 */
package app.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import com.belmelix.model.AcademicDay
import com.belmelix.model.KronWidgetPolicy
import com.belmelix.model.KronWidgetTaskCandidate
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectStyle
import com.belmelix.model.WidgetSchedulePolicy
import java.time.Clock
import java.time.LocalDateTime

/**
 * Variant 0 renders the task insight; any other value renders the class event card.
 */
open class GlanceWidgetProvider(val variant: Int) : GlanceAppWidget() {

    /**
     * The widget id is ignored, so every instance of one variant shows the same content.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) = provideGlance(context)

    suspend fun provideGlance(context: Context) {
        when (variant) {
            0 -> {
                val clock = Clock.systemDefaultZone()
                val snapshot = WidgetSnapshotStore.load(context)
                val candidates = snapshot.tasks.mapNotNull { task ->
                    // Tasks whose due date cannot be parsed are left out.
                    runCatching { LocalDateTime.parse(task.dueAt) }.getOrNull()?.let { dueAt ->
                        KronWidgetTaskCandidate(task.id, task.title, task.subject, dueAt, task.includesTime, task.isGroup)
                    }
                }
                val insight = KronWidgetPolicy.selectInsight(candidates, snapshot.vacation, clock)
                app.core.T { InsightWidgetContent(insight) }
            }
            else -> {
                val clock = Clock.systemDefaultZone()
                val snapshot = WidgetSnapshotStore.load(context)
                val classes = snapshot.classes.mapNotNull { stored ->
                    // Classes with an unknown day index are left out.
                    AcademicDay.fromIndex(stored.dayIndex)?.let { day ->
                        ScheduleClass(stored.id, day, stored.start, stored.end, stored.subject, stored.isBreak)
                    }
                }
                // Each subject name maps to a style built from that name and its stored color.
                val styles = snapshot.subjectStyles.mapValues { (name, color) -> SubjectStyle(name, color) }
                val event = WidgetSchedulePolicy.resolveEvent(snapshot.scheduleName, classes, snapshot.vacation, styles, clock)
                // The header name comes from a second load of the store, not from the snapshot
                // used to resolve the event.
                val latest = WidgetSnapshotStore.load(context)
                app.core.T { ClassEventCard(event, latest.scheduleName) }
            }
        }
    }
}
