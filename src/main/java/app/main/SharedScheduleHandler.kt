/*
 * Acts on the one schedule named by scheduleId, reading the view-model's current state.
 * importShared copies a shared schedule into local storage and makes it active. unshareSchedule
 * deletes the remote share, then clears the link locally. Failures are thrown for the caller to
 * report.
 */
package app.main

import app.sync.deleteSharedSchedule
import com.belmelix.model.Schedule
import java.util.UUID

/** Shared-schedule import and unsharing used by the schedule actions. */
internal class SharedScheduleHandler(
    private val viewModel: PlannerViewModel,
    private val scheduleId: String,
) {
    suspend fun importShared() {
        // Throws IllegalStateException if the shared schedule is no longer in state.
        val shared = (viewModel.state.value.sharedSchedules.firstOrNull { it.id == scheduleId }
            ?: error("El horario compartido ya no está disponible."))
        // Rejects a second import when any local schedule already links to this shared id.
        require(viewModel.state.value.schedules.none { it.sharedScheduleId == scheduleId }) {
            "Ya importaste este horario."
        }
        // Each class gets a fresh random UUID; sharedScheduleId keeps the link checked above.
        val schedule = Schedule(
            name = shared.name,
            activeDays = shared.activeDays,
            classes = shared.classes.map { shared -> shared.copy(id = UUID.randomUUID().toString()) },
            sharedScheduleId = shared.id,
            sharedGroupId = null,
        )
        viewModel.scheduleRepository.saveSchedule(schedule)
        // Runs after the save so the active id refers to a stored schedule.
        viewModel.preferences.setActiveSchedule(schedule.id)
    }

    suspend fun unshareSchedule() {
        val profile = viewModel.state.value.profile
            ?: throw IllegalArgumentException("Inicia sesión para continuar.")
        val local = viewModel.state.value.schedules.firstOrNull { it.id == scheduleId }
            ?: error("El horario no está disponible.")
        val sharedScheduleId = local.sharedScheduleId
            ?: throw IllegalArgumentException("Este horario no está compartido.")
        val remoteSync = requireNotNull(viewModel.remoteSync)
        val groupId = requireNotNull(profile.groupId)
        // If the remote delete throws, the local link stays unchanged.
        deleteSharedSchedule(remoteSync, groupId, sharedScheduleId)
        viewModel.scheduleRepository.saveSchedule(local.copy(sharedScheduleId = null, sharedGroupId = null))
    }
}
