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
class LoadScheduleCoroutine(private val dragging: MutableState<Any?>, private val animatedOffset: State<*>, private val offset: MutableFloatState, private val threshold: Float, private val settledOffset: MutableFloatState) {
    /**
     * Suspends in the drag detector until the pointer-input coroutine is cancelled.
     */
    suspend fun load(scope: PointerInputScope) {
        val onStart = MultiActionLambda(dragging, animatedOffset, offset, 4)
        val onEnd = SwipeSettleAction(threshold, offset, settledOffset, dragging)
        // A cancelled drag goes through this handler instead of the settle action, so it does not
        // settle against the threshold.
        val onCancel = ClickHandler(8, settledOffset, dragging)
        // Uses the same threshold and offset as the settle action, so both act on one shared
        // position.
        val onDrag = DragDeltaHandler(threshold, offset)
        scope.detectHorizontalDragGestures(
            onDragStart = { onStart(it) },
            onDragEnd = { onEnd() },
            onDragCancel = onCancel,
            onHorizontalDrag = { change, amount -> onDrag(change, amount) }
        )
    }
}
