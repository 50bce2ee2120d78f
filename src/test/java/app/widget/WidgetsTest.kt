/*
 * Checks the home-screen widgets end to end. It binds one widget id per receiver in the shadow
 * widget manager, saves a schedule and two tasks through the container and planner view model,
 * then waits until the widget snapshot store holds the projected tasks. Each widget is then
 * composed to RemoteViews, inflated, tapped and read, and its texts are compared with what the
 * schedule and insight policies compute from the same inputs. The test ends by checking the unique
 * periodic refresh work and running the refresh worker directly.
 */
package app.widget

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.ListenableWorker
import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicTask
import com.belmelix.model.KronWidgetPolicy
import com.belmelix.model.KronWidgetTaskCandidate
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.TaskStatus
import com.belmelix.model.VacationModeConfiguration
import com.belmelix.model.WidgetSchedulePolicy
import com.belmelix.widgets.WidgetRefreshWorker
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * The application context, cast later both to Application for its shadow and to the app's own
     * application class for its container.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The texts of the widget as the host shows it, after a tap on it opened MainActivity. */
    private fun texts(views: RemoteViews): List<String> {
        // Lists a view first, then every descendant, depth first and in child order.
        fun walk(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { walk(group.getChildAt(it)) } } ?: emptyList())
        // Inflates the remote views into real views under a throwaway parent, as a host would.
        val shown = walk(views.apply(context, FrameLayout(context)))
        // Taps the first clickable view in walk order; the tree must hold at least one, or first
        // throws.
        shown.first { it.hasOnClickListeners() }.performClick()
        // The shadow records the activity the click started, and that intent is read back here.
        val opened = shadowOf(context as Application).nextStartedActivity
        assertEquals("com.belmelix.kronex.MainActivity", opened.component?.className)
        return shown.filterIsInstance<TextView>().map { it.text.toString() }
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun savedScheduleAndTasksShowInBothWidgets() = runBlocking {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Each receiver hosts its own widget, so the refresh of one reaches only its receiver's ids.
        val host = shadowOf(AppWidgetManager.getInstance(context))
        // Index 0 binds id 1 to the insight receiver, and index 1 binds id 2 to the schedule
        // receiver.
        listOf(InsightWidgetReceiver::class.java, ScheduleWidgetReceiver::class.java).forEachIndexed { i, receiver ->
            val component = ComponentName(context, receiver)
            host.addInstalledProvider(AppWidgetProviderInfo().apply { provider = component })
            host.bindAppWidgetId(i + 1, component)
        }
        // Only id 2 belongs to the schedule widget, so the insight receiver's id 1 is not counted
        // for it.
        assertEquals(listOf(AppWidgetId(2)), GlanceAppWidgetManager(context).getGlanceIds(ScheduleWidget::class.java))

        // One class on every AcademicDay entry, so the resolved event doesn't depend on which of
        // those days the test runs.
        val classes = AcademicDay.entries.map { ScheduleClass(day = it, start = "10:00", end = "11:00", subject = "Física") }
        val schedule = Schedule(name = "Semestre", classes = classes)
        // Due tomorrow at 09:00 by the real clock, since the widgets and the policy calls below
        // take no fixed clock.
        val due = LocalDate.now().plusDays(1).atTime(9, 0)
        val tasks = listOf(
            AcademicTask(title = "Informe", subject = "Física", dueAt = due.toString(), includesTime = true),
            AcademicTask(title = "Entregada", subject = "Física", dueAt = due.toString(), status = TaskStatus.COMPLETED),
        )
        // Saved through the app: its view model stores the state's projection for the widgets.
        val container = (context as com.belmelix.kronex.KronexApplication).lazyServices.value as app.main.AppContainer
        val viewModel = app.ocr.MultiTaskHandler(container).create(app.main.PlannerViewModel::class.java)
        container.dataSource.saveSchedule(schedule)
        tasks.forEach { viewModel.saveTask(it) }
        // Polls until the view model has written a projection that holds tasks. The main looper is
        // idled each round so work posted to it runs.
        while (WidgetSnapshotStore.load(context).tasks.isEmpty()) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        viewModel.viewModelScope.cancel()

        // The projection keeps the open tasks, and each widget shows what the policies make of it.
        val projection = WidgetSnapshotStore.load(context)
        // The completed task is dropped, so only the pending one remains, with its time flag kept.
        assertEquals(listOf("Informe" to true), projection.tasks.map { it.title to it.includesTime })
        // Expected texts come from the same policies on the same inputs with the default clock, as
        // the widgets compute them.
        val event = WidgetSchedulePolicy.resolveEvent("Semestre", classes)
        val insight = KronWidgetPolicy.selectInsight(listOf(KronWidgetTaskCandidate(tasks[0].id, "Informe", "Física", due, true)))
        val size = DpSize(250.dp, 110.dp)
        val scheduleTexts = texts(ScheduleWidget().compose(context, size = size))
        // The shown texts are the failure message, so a mismatch prints what the widget displayed.
        assertTrue(scheduleTexts.toString(), scheduleTexts.containsAll(listOf(event.badge, event.title, event.subtitle, "Semestre")))
        val insightTexts = texts(InsightWidget().compose(context, size = size))
        assertTrue(insightTexts.toString(), insightTexts.containsAll(listOf(insight.badge, insight.title, insight.subtitle, insight.detail)))

        // The periodic refresh is enqueued, and the worker refreshes both widgets.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("kronex-widget-refresh").get()
        // Exactly one item under that name, waiting to run.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        // The worker is built and run directly, outside WorkManager, inside the runBlocking body.
        val result = TestListenableWorkerBuilder<WidgetRefreshWorker>(context).build().doWork()
        assertEquals(ListenableWorker.Result.success(), result)
    }
}
