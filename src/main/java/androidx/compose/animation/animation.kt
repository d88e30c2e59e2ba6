/*
 * Calls Compose animation APIs with their composable arguments rebuilt from untyped compiled-form
 * values: content-size animation, colour animation, and the enter/exit and visibility composables.
 * Each content is a ComposableLambda invoked with the receiver scope, the current composer and 0
 * as its changed flags. Unchecked casts turn the bare Function1 and Function2 values callers pass
 * back into the predicate types these APIs take.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.composeWith

object b_2 {
    /**
     * Uses animateContentSize with its default spec.
     */
    fun a(modifier: Modifier) = modifier.animateContentSize()
}

/** animateColorAsState as compiled code calls it (with its composer). */
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color>, composer: Composer, changed: Int) =
    composeWith(composer) { animateColorAsState(targetValue, animationSpec) }

/** AnimatedEnterExitImpl from compiled code: [content] shown while [visible] holds for the transition's state. */
object a_2 {
    /**
     * Callers must pass visible as a one-argument Boolean predicate and shouldDispose as one over
     * two EnterExitStates; the casts check neither.
     */
    @Suppress("UNCHECKED_CAST")
    fun a(
        transition: Transition<*>, visible: (Any?) -> Unit, modifier: Modifier, enter: EnterTransition, exit: ExitTransition,
        shouldDispose: Function2<*, *, *>, content: ComposableLambda, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        AnimatedEnterExitImpl(
            transition as Transition<Any?>, visible as (Any?) -> Boolean, modifier, enter, exit,
            shouldDispose as (EnterExitState, EnterExitState) -> Boolean, null,
        ) { content(this, currentComposer, 0) }
    }

    /** Transition.AnimatedVisibility from compiled code. */
    @Suppress("UNCHECKED_CAST")
    fun e(
        transition: Transition<*>, visible: Function1<*, *>, modifier: Modifier, enter: EnterTransition, exit: ExitTransition,
        content: ComposableLambda, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        (transition as Transition<Any?>).AnimatedVisibility(visible as (Any?) -> Boolean, modifier, enter, exit) { content(this, currentComposer, 0) }
    }

    /** AnimatedVisibility; bits 1 to 4 of [defaults] keep the modifier, enter, exit and label defaults. */
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // A null modifier, enter, exit or label is replaced by AnimatedVisibility's own defaults:
        // fade in plus expand in, shrink out plus fade out, and the label AnimatedVisibility.
        AnimatedVisibility(
            visible, modifier ?: Modifier, enter ?: fadeIn() + expandIn(), exit ?: shrinkOut() + fadeOut(),
            label ?: "AnimatedVisibility",
        ) { content(this, currentComposer, 0) }
    }
}
