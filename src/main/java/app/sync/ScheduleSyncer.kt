package app.sync

import android.content.Context
import app.main.CourseKey
import app.widget.WidgetProjectionStore
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import com.belmelix.model.VacationModeConfiguration

/**
 * The widgets' sync, as GroupStateCoroutine calls it: WidgetProjectionStore stores the projection
 * and redraws both widgets. The snapshot's styles are names, not colours, so the widgets keep
 * their own palette.
 */
object ScheduleSyncer {
    suspend fun sync(context: Context, schedule: Schedule?, tasks: List<AcademicTask>, vacation: VacationModeConfiguration, extras: Map<CourseKey, String?>) =
        WidgetProjectionStore.saveAndScheduleRefresh(context, schedule, tasks, vacation, emptyMap())
}
