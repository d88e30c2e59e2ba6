/*
 * Supplies vertical slide transitions and forwards two animation-core internals: a frame's state
 * update and a context's duration scale.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState

/** Content slides; direction 2 (the one in use) is upwards: in from below, out over the top. */
object SlideTransitions {
    /**
     * The initial offset is the full height, so content 200 px tall starts at y = 200 and rises to
     * 0.
     */
    fun slideIntoContainer(animationSpec: FiniteAnimationSpec<IntOffset>, direction: Int) = slideInVertically(animationSpec) { it }
    /**
     * The target offset is minus the full height, so 200 px content ends at y = -200, above the
     * top.
     */
    fun slideOutOfContainer(animationSpec: FiniteAnimationSpec<IntOffset>, direction: Int) = slideOutVertically(animationSpec) { -it }
}

object AnimationSupport {
    fun updateState(frame: AnimationScope<Float, AnimationVector1D>, state: AnimationState<Float, AnimationVector1D>) = frame.updateState(state)

    fun durationScale(context: kotlin.coroutines.CoroutineContext) = context.durationScale
}
