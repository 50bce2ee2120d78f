/*
 * Adapts a float state into a single-argument function whose meaning is picked by kind.
 */
package app.exams.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class GraphicsLambda(
    private val offsetState: State<Float>,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> {
                (receiver as GraphicsLayerScope).h(offsetState.value)
                // Kind 0 only changes the receiver scope, so it returns Unit to satisfy the Any
                // result type.
                Unit
            }

            // Horizontal offset in pixels for Modifier.offset { }.
            else -> IntOffset(offsetState.value.roundToInt(), 0)
        }
    }
}
