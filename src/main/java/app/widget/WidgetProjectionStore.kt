/*
 * Keeps a JSON snapshot of schedule, task, vacation and subject-color data in private shared
 * preferences for the widgets. saveAndScheduleRefresh builds the snapshot from app models, writes
 * it, redraws both widget types and keeps a single periodic refresh job. load reads the snapshot
 * back. Both methods must use the same preferences file name and payload key.
 */
package app.widget

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.belmelix.model.Schedule
import com.belmelix.model.SubjectStyle
import com.belmelix.model.AcademicTask
import com.belmelix.model.TaskStatus
import com.belmelix.model.VacationModeConfiguration
import com.belmelix.widgets.WidgetRefreshWorker
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

object WidgetProjectionStore {
    /**
     * ignoreUnknownKeys lets load decode a stored payload whose keys WidgetProjection no longer
     * declares, instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The return inside the inline runCatching exits load directly when nothing is stored. A
     * corrupt or incompatible payload throws inside runCatching, and getOrDefault turns it into
     * the same empty WidgetProjection.
     */
    fun load(context: Context): WidgetProjection = runCatching {
        val payload = context.getSharedPreferences("kronex_widget_projection_v1", Context.MODE_PRIVATE)
            .getString("payload", null) ?: return WidgetProjection()
        json.decodeFromString(WidgetProjection.serializer(), payload)
    }.getOrDefault(WidgetProjection())

    suspend fun saveAndScheduleRefresh(
        context: Context,
        activeSchedule: Schedule?,
        tasks: List<AcademicTask>,
        vacation: VacationModeConfiguration,
        styles: Map<String, SubjectStyle>
    ) {
        // Only classes whose isValid is true are kept. A null activeSchedule gives a null name and
        // an empty class list.
        val projection = WidgetProjection(
            scheduleName = activeSchedule?.name,
            classes = activeSchedule?.classes
                .orEmpty()
                .filter { it.isValid }
                .map {
                    WidgetClass(
                        id = it.id,
                        dayIndex = it.day.index,
                        start = it.start,
                        end = it.end,
                        subject = it.subject,
                        isBreak = it.isBreak
                    )
                },
            tasks = tasks.asSequence()
                .filter { it.status != TaskStatus.COMPLETED }
                .sortedBy { it.dueAt }
                .take(20)
                .map { WidgetTask(id = it.id, title = it.title, subject = it.subject, dueAt = it.dueAt, includesTime = it.includesTime, isGroup = it.isGroupTask) }
                .toList(),
            vacation = vacation,
            subjectStyles = styles.mapValues { it.value.primaryArgb }
        )
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // load call made right after this therefore sees the new payload even before the disk
        // write finishes.
        context.getSharedPreferences("kronex_widget_projection_v1", Context.MODE_PRIVATE)
            .edit()
            .putString("payload", json.encodeToString(WidgetProjection.serializer(), projection))
            .apply()

        // Redraw both widget variants with the new projection.
        ScheduleWidget().updateAll(context)
        InsightWidget().updateAll(context)

        // Because the work name is unique and the policy is UPDATE, repeated saves update the one
        // existing 30-minute job instead of enqueueing another.
        val request = PeriodicWorkRequestBuilder<WidgetRefreshWorker>(30, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "kronex-widget-refresh",
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )
    }
}

/** The name the widget reads the store under. */
typealias WidgetSnapshotStore = WidgetProjectionStore
