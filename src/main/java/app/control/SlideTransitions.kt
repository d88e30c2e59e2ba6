package app.control

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset

object SlideTransitions {
    /** Slides in from the left by half the width ([defaults] bit 2: the default offset). */
    fun enter(spec: FiniteAnimationSpec<IntOffset>, defaults: Int) = slideInHorizontally(spec)

    fun exit(spec: FiniteAnimationSpec<IntOffset>, defaults: Int) = slideOutHorizontally(spec)
}
