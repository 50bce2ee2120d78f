/*
 * Decides where a swiped row settles when the drag ends. The row either opens fully at -maxOffset
 * or closes at 0, depending on how far offsetState has travelled. The choice is written to
 * targetOffsetState, and revealedState is set to false.
 */
package app.schedule.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class SwipeSettleAction implements Function0 {
    public final float maxOffset;
    public final MutableFloatState offsetState;
    public final MutableFloatState targetOffsetState;
    public final MutableState revealedState;

    public SwipeSettleAction(float maxOffset, MutableFloatState offsetState, MutableFloatState targetOffsetState, MutableState revealedState) {
        this.maxOffset = maxOffset;
        this.offsetState = offsetState;
        this.targetOffsetState = targetOffsetState;
        this.revealedState = revealedState;
    }

    @Override
    public Object invoke() {
        float offset = offsetState.getFloatValue();
        float target = -maxOffset;
        // The row settles open only when the offset has passed 36% of the full travel. With
        // maxOffset 100 the threshold is -36: an offset of -40 settles at -100, and -30 settles at
        // 0. A NaN offset also settles at 0, because the negated comparison is then true.
        if (!(offset <= target * 0.36f)) {
            target = 0.0f;
        }
        targetOffsetState.setFloatValue(target);
        revealedState.setValue(false);
        return Unit.INSTANCE;
    }
}
