package app.schedule.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The home scaffold's snackbar slot (kind 2): the host's snackbars, raised over the bottom bar,
 * each styled by the kind of the message it shows.
 */
class GroupScreenContent(
    private val kind: Int,
    private val hostState: SnackbarHostState,
    private val bottomBarVisible: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val raised: Boolean,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { ScheduleSnackbarHost(hostState, raised, bottomBarVisible, messageState) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
