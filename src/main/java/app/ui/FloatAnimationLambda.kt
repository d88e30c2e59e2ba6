package app.ui

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspending block; the scope argument is never used.
 */
class FloatAnimationLambda(
    private val state: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Show the full value at once, then animate it down to zero.
        state.snapTo(1.0f)
        state.animateTo(0.0f, AnimationSpecs.floatSpec)
    }
}
