/*
 * Runs one of two suspending jobs for MainViewModel. Kind 0 takes a ScheduleSnapshot and passes it
 * first to the reminder scheduler and then to ScheduleSyncer. Any other kind refreshes the scan
 * quota in the view model's mutable state, moving it from LOADING to UNAVAILABLE, EXHAUSTED or
 * AVAILABLE.
 */
package app.main

import app.actions.ClientCallCoroutine
import app.scan.ScanAvailability
import app.sync.ScheduleSyncer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Background work of the main view model; [kind] selects which one this instance is.
 */
class GroupStateCoroutine(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val snapshot = value as ScheduleSnapshot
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
            else -> {
                val uiState = viewModel.mutableState
                // LOADING is published before the call so observers can show that the request is
                // in progress.
                uiState.update { it.copy(geminiQuotaState = ScanAvailability.LOADING) }
                // A missing client and any exception thrown by the call both end as null, and null
                // is shown as UNAVAILABLE with the stored quota left as it was.
                val quota = runCatching {
                    val client = viewModel.scanClient ?: return@runCatching null
                    // The client call runs on the IO dispatcher, and this coroutine resumes with
                    // its result.
                    withContext(Dispatchers.IO, ClientCallCoroutine(client, null, 14))
                }.getOrNull()
                uiState.update { state ->
                    if (quota == null) {
                        state.copy(geminiQuotaState = ScanAvailability.UNAVAILABLE)
                    } else {
                        state.copy(
                            geminiQuota = quota,
                            geminiQuotaState = if (quota.remaining <= 0) {
                                ScanAvailability.EXHAUSTED
                            } else {
                                ScanAvailability.AVAILABLE
                            },
                        )
                    }
                }
            }
        }
    }
}
