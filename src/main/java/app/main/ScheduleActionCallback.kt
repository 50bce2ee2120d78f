/*
 * Sends schedule actions from the main screen to the view model by kind: answering a pending
 * confirmation, acting on a schedule id, saving an edited schedule, deleting one or duplicating
 * one. Save, delete and duplicate run through launchWithFeedback with a fixed message, while the
 * first two launch directly in viewModelScope. The second public constructor always builds kind 0.
 */
package app.main

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.actions.ScheduleUpdateCoroutine
import com.belmelix.model.Schedule
import kotlinx.coroutines.launch

/**
 * Schedule callbacks of the main screen; [kind] selects which one this instance is.
 */
class ScheduleActionCallback private constructor(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val pendingConfirmation: MutableState<Triple<Boolean, Boolean, Int>?>,
) : (Any?) -> Unit {

    /**
     * The caller chooses the kind, and the screen argument is not kept.
     */
    constructor(
        screen: MainScreen,
        viewModel: MainViewModel,
        pendingConfirmation: MutableState<Triple<Boolean, Boolean, Int>?>,
        kind: Int,
    ) : this(kind, viewModel, pendingConfirmation)

    constructor(
        pendingConfirmation: MutableState<Triple<Boolean, Boolean, Int>?>,
        viewModel: MainViewModel,
    ) : this(0, viewModel, pendingConfirmation)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val accepted = value as Boolean
                val pending = pendingConfirmation.value
                if (pending != null) {
                    // Declining clears both flags but keeps the count, so the coroutine still
                    // runs. For example, a pending (true, false, 2) that is declined becomes
                    // (false, false, 2).
                    val first = accepted && pending.first
                    val second = accepted && pending.second
                    val count = pending.third
                    viewModel.viewModelScope.launch(
                        block = ConfirmationCoroutine(viewModel, first, second, count, null),
                    )
                }
                // The pending confirmation is cleared in every case, including when none was set.
                pendingConfirmation.value = null
            }
            1 -> {
                val scheduleId = value as String
                // Kind 1 launches without any feedback message.
                viewModel.viewModelScope.launch(
                    block = ScheduleIdCoroutine(viewModel, scheduleId, null, 1),
                )
            }
            2 -> {
                val edited = value as Schedule
                viewModel.launchWithFeedback(
                    "Horario guardado.",
                    ScheduleUpdateCoroutine(edited, viewModel, null, 6),
                )
            }
            3 -> {
                val scheduleId = value as String
                viewModel.launchWithFeedback(
                    "Horario eliminado.",
                    DeleteScheduleCoroutine(null, scheduleId, viewModel),
                )
            }
            else -> {
                val scheduleId = value as String
                viewModel.launchWithFeedback(
                    "Horario duplicado.",
                    MainActionCoroutine(viewModel, scheduleId, null, 7),
                )
            }
        }
    }
}
