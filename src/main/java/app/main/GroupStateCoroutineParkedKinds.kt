package app.main

import app.sync.ScheduleSyncer

/**
 * GroupStateCoroutine's kind 0 (a state snapshot replans the reminders and is synced to the
 * widgets), moved out of its when: ScheduleSnapshot and ScheduleSyncer stand in no file.
 */
internal suspend fun GroupStateCoroutine.parkedKinds(viewModel: MainViewModel, kind: Int, value: Any?) {
        when (kind) {
            0 -> {
                val snapshot = value as ScheduleSnapshot
                // scheduleReminders first cancels everything, so each snapshot fully replaces the
                // earlier reminders before syncing.
                viewModel.reminderScheduler.scheduleReminders(
                    snapshot.schedule,
                    snapshot.tasks,
                    snapshot.reminderPreferences,
                )
                ScheduleSyncer.sync(
                    viewModel.context,
                    snapshot.schedule,
                    snapshot.tasks,
                    snapshot.vacation,
                    snapshot.extras,
                )
            }
        }
}
