package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Background work of the main view model; [kind] selects which one this instance is.
 */
class ScheduleSyncCoroutine(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // kind 0 collects schedules combined with invitations for as long as the scope lives.
            // Other kinds suspend until readySignal emits a value the predicate accepts.
            0 -> combine(
                viewModel.repository.schedules,
                viewModel.invitations,
                CombineCoroutine(3, null, 0),
            ).collect(be.c0_2(viewModel, 4))
            else -> viewModel.readySignal.flow.first(be.c1_2(2, null, 2))
        }
    }
}
