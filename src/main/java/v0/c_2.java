// Bridge: animation-core's tween(durationMillis, delayMillis = 0, easing) with defaults.
package v0;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class c_2 {
    public static TweenSpec o(int durationMillis, int defaults, Easing easing) {
        return AnimationSpecKt.tween$default(durationMillis, 0, easing, defaults, null);
    }
}
