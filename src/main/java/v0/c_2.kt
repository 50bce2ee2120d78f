// Bridge: animation-core's tween(durationMillis, delayMillis = 0, easing) with defaults.
package v0

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Each defaults bit replaces one argument: bit 1 swaps durationMillis for the default duration,
 * bit 4 swaps easing for FastOutSlowInEasing, and the delay stays 0. For example, defaults 5
 * ignores both arguments.
 */
object c_2 {
    @JvmStatic fun o(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec<Float> = tween(
        if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        0,
        if (defaults and 4 != 0) FastOutSlowInEasing else easing!!,
    )
}
