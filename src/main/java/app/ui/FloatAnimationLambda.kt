package app.ui

import app.animation.AnimatableValue
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspending block; the scope argument is never used.
 */
class FloatAnimationLambda(
    private val state: AnimatableValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Show the full value at once, then animate it down to zero.
        state.snapTo(1.0f)
        state.animateTo(0.0f, AnimationSpecs.floatSpec)
    }
}
