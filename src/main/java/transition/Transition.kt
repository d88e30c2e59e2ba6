/*
 * Runs Transition.AnimatedContent for compiled-form callers that hold the transition spec, the
 * content key and the content as untyped functions.
 */
package transition

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.composeWith

/**
 * Each function argument is cast to the type AnimatedContent needs. The casts are unchecked, so a
 * lambda of the wrong shape fails only when it is called. The content lambda receives the
 * AnimatedContent scope, the target state, the current composer and 0 as its changed flags.
 */
object TransitionContent {
    /** Transition.AnimatedContent from compiled code. */
    @Suppress("UNCHECKED_CAST")
    fun transitionContent(
        transition: Transition<*>, modifier: Modifier, transitionSpec: Function1<*, *>, contentAlignment: Alignment,
        contentKey: Function1<*, *>, content: ComposableLambda, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        (transition as Transition<Any?>).AnimatedContent(
            modifier, transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform, contentAlignment,
            contentKey as (Any?) -> Any?,
        ) { content(this, it, currentComposer, 0) }
    }
}
