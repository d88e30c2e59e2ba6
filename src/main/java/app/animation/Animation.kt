@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope

/** Content slides; direction 2 (the one in use) is upwards: in from below, out over the top. */
object SlideTransitions {
    fun slideIntoContainer(animationSpec: FiniteAnimationSpec<IntOffset>, direction: Int) = slideInVertically(animationSpec) { it }
    fun slideOutOfContainer(animationSpec: FiniteAnimationSpec<IntOffset>, direction: Int) = slideOutVertically(animationSpec) { -it }
}

/** A float animated value (Compose's Animatable). */
typealias AnimatableValue = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

/** A float animation's frame, as animate's block gets it. */
typealias AnimationFrame = androidx.compose.animation.core.AnimationScope<Float, androidx.compose.animation.core.AnimationVector1D>

typealias AnimationStateHolder = androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>

typealias InfiniteAnimation = androidx.compose.animation.core.InfiniteTransition

typealias ChildAnimation = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>

object AnimationSupport {
    fun updateState(frame: AnimationFrame, state: AnimationStateHolder) = frame.updateState(state)

    fun durationScale(context: kotlin.coroutines.CoroutineContext) = context.durationScale
}
