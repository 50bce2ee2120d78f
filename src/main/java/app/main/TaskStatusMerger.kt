package app.main

import app.data.GroupSnapshot
import com.belmelix.model.AcademicTask
import com.belmelix.model.TaskStatus

/** Overlays stored task statuses onto the task list and group data onto the planner state. */
internal class TaskStatusMerger {
    /**
     * Tasks with no stored status are returned unchanged; order and count of the list are kept.
     */
    suspend fun merge(
        tasks: List<AcademicTask>,
        statuses: Map<String, TaskStatus>,
    ): List<AcademicTask> = tasks.map { task ->
        statuses[task.id]?.let { task.copy(status = it) } ?: task
    }

    /**
     * The snapshot replaces these five lists wholesale; every other field of the state is kept as
     * it was.
     */
    suspend fun applyGroupSnapshot(
        state: PlannerState,
        snapshot: GroupSnapshot,
    ): PlannerState = state.copy(
        tasks = snapshot.tasks,
        members = snapshot.members,
        announcements = snapshot.announcements,
        events = snapshot.events,
        resources = snapshot.resources,
    )
}
