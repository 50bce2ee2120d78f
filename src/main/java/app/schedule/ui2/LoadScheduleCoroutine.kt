package app.schedule.ui2

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.academic.ClickHandler
import com.belmelix.model.MultiActionLambda

/**
 * Pointer-input block that passes horizontal drags to its start, drag, end and cancel handlers.
 */
class LoadScheduleCoroutine(private val selected: MutableState<Any?>, private val listState: State<*>, private val listIndex: MutableFloatState, private val threshold: Float, private val pending: MutableFloatState) {
    /**
     * Suspends in the drag detector until the pointer-input coroutine is cancelled.
     */
    suspend fun load(scope: PointerInputScope) {
        val classes = MultiActionLambda(selected, listState, listIndex, 4)
        val swipe = SwipeSettleAction(threshold, listIndex, pending, selected)
        // A cancelled drag goes through this handler instead of the settle action, so it does not
        // settle against the threshold.
        val click = ClickHandler(8, pending, selected)
        // Uses the same threshold and index as the settle action, so both act on one shared
        // position.
        val drag = DragDeltaHandler(threshold, listIndex)
        scope.detectHorizontalDragGestures(
            onDragStart = { classes(it) },
            onDragEnd = { swipe() },
            onDragCancel = click,
            onHorizontalDrag = { change, amount -> drag(change, amount) }
        )
    }
}
