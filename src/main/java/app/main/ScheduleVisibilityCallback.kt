/*
 * Launches sharing or unsharing of a schedule id through the view model, each with its own fixed
 * feedback message. Which of the two an instance performs depends only on the constructor that
 * built it. Both public constructors take the same arguments, with the snackbar host and the
 * dialog state swapped: the first gives kind 0 and the second gives kind 1.
 */
package app.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.actions.ScheduleShareCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Share and unshare callbacks of the main screen; [kind] selects which one this instance is.
 */
class ScheduleVisibilityCallback private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val dialogState: MutableState<*>,
) : (Any?) -> Unit {

    constructor(
        screen: MainScreen,
        scope: CoroutineScope,
        viewModel: MainViewModel,
        snackbarHostState: SnackbarHostState,
        dialogState: MutableState<*>,
    ) : this(0, scope, viewModel, snackbarHostState, dialogState)

    constructor(
        screen: MainScreen,
        scope: CoroutineScope,
        viewModel: MainViewModel,
        dialogState: MutableState<*>,
        snackbarHostState: SnackbarHostState,
    ) : this(1, scope, viewModel, snackbarHostState, dialogState)

    override fun invoke(value: Any?) {
        // The value must be the schedule id as a String, and any other value throws
        // ClassCastException.
        val scheduleId = value as String
        when (kind) {
            0 -> viewModel.launchWithFeedback(
                "Horario compartido con el grupo.",
                ScheduleShareCoroutine(viewModel, scheduleId, null, 5),
            )
            else -> viewModel.launchWithFeedback(
                "Horario privado de nuevo.",
                ScheduleVisibilityCoroutine(viewModel, scheduleId, null, 1),
            )
        }
    }
}
