package app.main

import app.coroutines.ContextRunner
import app.sync.GroupTaskCoroutine
import app.sync.ScheduleStoreCoroutine
import app.schedule2.ScheduleRepositoryImpl

/**
 * ScheduleActionCoroutine's case 1 (a schedule's deletion), moved out of its when until
 * ScheduleStoreCoroutine builds; it goes back into ScheduleActionCoroutine's when then.
 */
internal suspend fun scheduleActionParkedKinds(caseIndex: Int, repository: PlannerViewModel, key: String, argument: String) {
        when (caseIndex) {
            1 -> {
                val schedule = repository.state.value.schedules.firstOrNull { it.id == argument }
                    ?: error("El horario no está disponible.")
                val shared = schedule.sharedScheduleId
                val sharedGroupId = schedule.sharedGroupId
                // Un horario compartido se elimina primero en el grupo remoto.
                if (shared != null && sharedGroupId != null) {
                    val profile = repository.state.value.profile
                        ?: throw IllegalArgumentException("Inicia sesión para eliminar este horario compartido.")
                    require(profile.groupId == sharedGroupId) { "Ya no perteneces al grupo de este horario." }
                    val remote = requireNotNull(repository.remoteSync)
                    // The remote delete runs before the local one, so if it throws, the local
                    // schedule stays.
                    remote.execute(GroupTaskCoroutine(remote, sharedGroupId, shared, null, 2))
                }
                // Read before deleting so the active-schedule preference can be cleared
                // afterwards.
                val active = repository.state.value.activeScheduleId
                val store = repository.scheduleRepository as ScheduleRepositoryImpl
                val deleted = ContextRunner.runIn(store.dispatcher, ScheduleStoreCoroutine(store, argument, null, 3)) as Boolean
                // A false result means no local schedule matched argument.
                check(deleted) { "El horario no está disponible." }
                if (active == argument) repository.preferences.setActiveSchedule(null)
            }
        }
}
