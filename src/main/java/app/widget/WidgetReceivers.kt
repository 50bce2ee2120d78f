package app.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * The two widgets, each under a class of its own: Glance finds a widget's ids by the class of its
 * GlanceAppWidget, so updateAll on one reaches only the widgets of its receiver.
 */
class InsightWidget : GlanceWidgetProvider(0)

class ScheduleWidget : GlanceWidgetProvider(1)

/** Hosts the insight widget (Kron's mascot and the most pressing task). */
class InsightWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = InsightWidget()
}

/** Hosts the schedule widget (the current or next class). */
class ScheduleWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ScheduleWidget()
}
