package app.sync

import app.engine.SyncEngine
import app.engine.SyncFailed
import app.main.PlannerViewModel
import com.belmelix.model.Schedule

/**
 * ActionSuspendLambda's labels 4 (a sync engine's run) and 6 (a schedule's save with its shared
 * copy and its reminders), moved out of its when until SyncEngine and the reminders' rescheduling
 * build; they go back into ActionSuspendLambda's when then, with the constructor that label 4 takes:
 * `constructor(engine: SyncEngine) : this(null, engine, 4)`.
 */
internal suspend fun actionSuspendLambdaParkedKinds(target: Any?, argument: Any?, label: Int): Any? {
        return when (label) {
            4 -> {
                val engine = argument as SyncEngine
                // Any failure is turned into a SyncFailed that carries the next attempt number, so
                // the caller gets a result instead of an exception.
                val outcome = try {
                    engine.sync(true)
                } catch (e: Throwable) {
                    SyncFailed(engine.attemptCounter().next(), e)
                }
                Pair(outcome, true)
            }

            6 -> {
                val viewModel = argument as PlannerViewModel
                val schedule = target as Schedule
                // The shared copy is updated only when both shared ids are set.
                if (schedule.sharedScheduleId != null && schedule.sharedGroupId != null) {
                    // The profile and group checks run before anything is saved, so a rejected
                    // update leaves the local schedule unchanged.
                    val profile = viewModel.uiState.value.userProfile
                        ?: throw IllegalArgumentException("Inicia sesión para actualizar el horario compartido.")
                    if (profile.groupId != schedule.sharedGroupId) {
                        throw IllegalArgumentException("Ya no perteneces al grupo de este horario.")
                    }
                    val authRepository = requireNotNull(viewModel.authRepository)
                    authRepository.execute(SharedScheduleAction(profile, authRepository, schedule, null, 0))
                }
                // The local save follows the shared update, and reminders are rescheduled only
                // after it.
                viewModel.scheduleRepository.saveSchedule(schedule)
                viewModel.notificationScheduler.reschedule(schedule.id)
                Unit
            }

            else -> Unit
        }
}
