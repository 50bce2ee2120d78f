/*
 * Handles one drag step. It consumes the pointer change, adds the drag amount to offsetState, and
 * stores the result of passing that sum, -delta and 0 to b0.p_2.O.
 */
package app.schedule.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class DragDeltaHandler implements Function2 {
    public final float delta;
    public final MutableFloatState offsetState;

    public DragDeltaHandler(float delta, MutableFloatState offsetState) {
        this.delta = delta;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke(Object dragScope, Object delta) {
        PointerInputChange change = (PointerInputChange) dragScope;
        float amount = ((Float) delta).floatValue();
        change.consume();
        offsetState.setFloatValue(b0.p_2.O(offsetState.getFloatValue() + amount, -this.delta, 0.0f));
        return Unit.INSTANCE;
    }
}
