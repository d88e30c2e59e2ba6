package app.ui

import app.animation.AnimatableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AnimationLauncher(
    private val state: AnimatableValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the snap-then-fade block on WithContextDispatcher and suspends until it completes.
        withContext(WithContextDispatcher, FloatAnimationLambda(state))
    }
}
