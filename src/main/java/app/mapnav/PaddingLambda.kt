/*
 * Supplies a slide transition for navigation. Each call builds a fresh tween spec, which variant 0
 * turns into an enter transition and any other variant into an exit. PRIMARY gives the enter
 * transition and SECONDARY the exit.
 */
package app.mapnav

import app.anim.TweenSpecs
import app.control.SlideTransitions
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

class PaddingLambda(private val caseIndex: Int, private val variant: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        val localSpec = TweenSpecs.tween(250, 0, null, 6)
        return if (variant == 0) SlideTransitions.enter(localSpec, 2) else SlideTransitions.exit(localSpec, 2)
    }

    companion object {
        val PRIMARY = PaddingLambda(1, 0)
        val SECONDARY = PaddingLambda(1, 1)
    }
}
