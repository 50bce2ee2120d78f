/*
 * Turns the task rows that the task DAO emits into AcademicTask models, as a flow that maps the
 * whole list again on each emission. Status and priority are stored as enum names and parsed back.
 * The checklist is stored as JSON text and decoded with the shared json instance. Each field that
 * can fail falls back on its own, so a bad value never drops the row.
 */
package app.layout

import com.belmelix.data.local.KronexDatabase
import com.belmelix.model.AcademicTask
import com.belmelix.model.ChecklistItem
import com.belmelix.model.TaskPriority
import com.belmelix.model.TaskStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Personal tasks as the planner shows them. An unknown stored status or priority falls back to
 * the default, and a checklist that fails to decode comes back empty.
 */
class TaskRepository(val database: KronexDatabase) {
    /**
     * With ignoreUnknownKeys, a checklist stored with extra fields still decodes instead of
     * falling back to an empty list.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * A status string that matches no TaskStatus name makes valueOf throw, and runCatching turns
     * that into PENDING.
     */
    val tasks: Flow<List<AcademicTask>> = database.taskDao().observeTasks().map { rows ->
        rows.map { row ->
            AcademicTask(
                id = row.id,
                title = row.title,
                subject = row.subject,
                dueAt = row.dueAt,
                scheduleId = row.scheduleId,
                status = runCatching { TaskStatus.valueOf(row.status) }.getOrElse { TaskStatus.PENDING },
                priority = runCatching { TaskPriority.valueOf(row.priority) }.getOrElse { TaskPriority.MEDIUM },
                includesTime = row.includesTime,
                checklist = runCatching { json.decodeFromString(ListSerializer(ChecklistItem.serializer()), row.checklistJson) }.getOrDefault(emptyList()),
                createdAtEpochMillis = row.createdAtEpochMillis,
                updatedAtEpochMillis = row.updatedAtEpochMillis,
            )
        }
    }
}
