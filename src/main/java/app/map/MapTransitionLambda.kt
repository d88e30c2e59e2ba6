/*
 * Packs several unrelated lambdas into one Function1, selected by an integer mode and shared
 * through companion instances. Modes 0 and 1 flip a layer 180 degrees about X and then rotate it
 * about Z. Modes 2 to 5 each build a slide-in/slide-out content transition pair from identical
 * arguments. Any other mode treats its argument as an exception and logs it under the "Location"
 * tag.
 */
package app.map

import android.util.Log
import app.animation.SlideTransitions
import app.layer.LayerProperties
import app.transition.TweenSpecs
import app.ui.util2.UiHelpers

/**
 * The argument is untyped, so callers must pass LayerProperties for modes 0 and 1 and an Exception
 * for modes above 5; a mismatched argument throws ClassCastException at the cast.
 */
class MapTransitionLambda(private val mode: Int) : Function1<Any?, Any> {
    companion object {
        val rotateBy135 = MapTransitionLambda(0)
        val rotateByMinus45 = MapTransitionLambda(1)
        val contentTransitionA = MapTransitionLambda(2)
        val contentTransitionB = MapTransitionLambda(3)
        val contentTransitionC = MapTransitionLambda(4)
        val contentTransitionD = MapTransitionLambda(5)
        val locationErrorLogger = MapTransitionLambda(6)
    }

    /**
     * Layer modes and the logger return Unit, while modes 2 to 5 return the created style state,
     * hence the Any return type.
     */
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                val layerProps = p1 as LayerProperties
                layerProps.setRotationX(180f)
                layerProps.setRotationZ(135f)
                Unit
            }
            1 -> {
                val layerProps = p1 as LayerProperties
                layerProps.setRotationX(180f)
                // -45 is 180 degrees away from mode 0's 135, so the two modes leave the layer
                // facing opposite directions.
                layerProps.setRotationZ(-45f)
                Unit
            }
            2 -> {
                // Each invocation builds a new state object rather than reusing one.
                UiHelpers.createStyleState(
                    SlideTransitions.slideIntoContainer(TweenSpecs.animationSpec(150, 0, null, 6), 2),
                    SlideTransitions.slideOutOfContainer(TweenSpecs.animationSpec(150, 0, null, 6), 2)
                )
            }
            3 -> {
                UiHelpers.createStyleState(
                    SlideTransitions.slideIntoContainer(TweenSpecs.animationSpec(150, 0, null, 6), 2),
                    SlideTransitions.slideOutOfContainer(TweenSpecs.animationSpec(150, 0, null, 6), 2)
                )
            }
            4 -> {
                UiHelpers.createStyleState(
                    SlideTransitions.slideIntoContainer(TweenSpecs.animationSpec(150, 0, null, 6), 2),
                    SlideTransitions.slideOutOfContainer(TweenSpecs.animationSpec(150, 0, null, 6), 2)
                )
            }
            5 -> {
                UiHelpers.createStyleState(
                    SlideTransitions.slideIntoContainer(TweenSpecs.animationSpec(150, 0, null, 6), 2),
                    SlideTransitions.slideOutOfContainer(TweenSpecs.animationSpec(150, 0, null, 6), 2)
                )
            }
            else -> {
                val e = p1 as Exception
                // Passing the exception logs its stack trace; printStackTrace then writes it a
                // second time to standard error.
                Log.e("Location", "Error getting location", e)
                e.printStackTrace()
                Unit
            }
        }
    }
}
