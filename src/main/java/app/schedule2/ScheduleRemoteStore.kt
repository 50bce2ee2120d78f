package app.schedule2

import android.content.Context
import com.belmelix.model.Schedule
import kotlinx.coroutines.flow.Flow

/** The planner's schedules: the personal ones as they change, and their saving, copying and sync. */
interface ScheduleRemoteStore {
    val schedules: Flow<List<Schedule>>

    suspend fun saveSchedule(schedule: Schedule)

    suspend fun duplicateSchedule(sourceId: String, newName: String): Schedule?

    suspend fun refresh()

    suspend fun sync(): String

    suspend fun importFromImage(context: Context, uri: String): Schedule
}
