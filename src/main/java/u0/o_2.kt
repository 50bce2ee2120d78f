// Bridge: animation's fadeOut(animationSpec, targetAlpha) with defaults.
package u0

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeOut

/**
 * Bit 1 of defaults selects fadeOut's own spec; otherwise animationSpec must be non-null, or the
 * !! throws NullPointerException.
 */
object o_2 {
    @JvmStatic fun c(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0) fadeOut() else fadeOut(animationSpec!!)
}
