/*
 * Runs FloatAnimationLambda on the given Animatable under WithContextDispatcher; invoke ignores
 * its scope argument and suspends until that block returns.
 */
package app.ui

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AnimationLauncher(
    private val state: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(WithContextDispatcher, FloatAnimationLambda(state))
    }
}
