package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Animates the given [Animatable] to the given [targetValue] with [DefaultAnimationSpec].
 *
 * @param targetValue The new value to animate to.
 */
internal suspend fun Animatable<Float, AnimationVector1D>.animateOffsetTo(
    targetValue: Float,
) {
    // Suspends until the animation ends. A newer animateTo on the same Animatable cancels this
    // call.
    animateTo(
        targetValue = targetValue,
        animationSpec = DefaultAnimationSpec,
    )
}
