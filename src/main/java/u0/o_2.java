// Bridge: animation's fadeOut(animationSpec, targetAlpha) with defaults.
package u0;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class o_2 {
    public static ExitTransition c(FiniteAnimationSpec animationSpec, int defaults) {
        return EnterExitTransitionKt.fadeOut$default(animationSpec, 0f, defaults, null);
    }
}
