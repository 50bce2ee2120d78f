package app.schedule.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeSettleAction implements Function0 {
    public final float maxOffset;
    public final s1.v0_2 offsetState;
    public final s1.v0_2 targetOffsetState;
    public final s1.s0_2 revealedState;

    public SwipeSettleAction(float maxOffset, s1.v0_2 offsetState, s1.v0_2 targetOffsetState, s1.s0_2 revealedState) {
        this.maxOffset = maxOffset;
        this.offsetState = offsetState;
        this.targetOffsetState = targetOffsetState;
        this.revealedState = revealedState;
    }

    @Override
    public Object invoke() {
        float offset = offsetState.e();
        float target = -maxOffset;
        // Offsets are negative. With maxOffset 100, an offset of -40 passes -36 and settles at
        // -100, while -30 settles at 0. A NaN offset also settles at 0.
        if (!(offset <= target * 0.36f)) {
            target = 0.0f;
        }
        targetOffsetState.g(target);
        // revealedState is cleared whichever target was chosen.
        revealedState.setValue(false);
        return Unit.INSTANCE;
    }
}
