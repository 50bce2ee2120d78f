package app.schedule.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListState
import com.belmelix.model.UserProfile
import kotlinx.coroutines.delay

/** Efectos que muestran el bloque del perfil. */
object ProfileRevealCoroutine {
    /** Tras una breve espera, desplaza la lista hasta el elemento del perfil. */
    suspend operator fun invoke(reveal: Boolean, profile: UserProfile?, listState: LazyListState) {
        // Nothing happens until reveal is requested and a profile exists.
        if (!reveal || profile == null) return
        // delay is cancellable, so a cancelled caller never reaches the scroll.
        delay(350L)
        // The index is fixed, so adding or removing items before the profile shifts the target.
        listState.animateScrollToItem(5)
    }

    /** Escala el contenido a 1.0 cuando está expandido y a 0.8 cuando no. */
    suspend fun animateScale(
        scale: Animatable<Float, AnimationVector1D>,
        expanded: Boolean,
        animationSpec: AnimationSpec<Float>,
    ) {
        // A new animateTo interrupts any running one on the same Animatable.
        scale.animateTo(if (expanded) 1.0f else 0.8f, animationSpec)
    }
}
