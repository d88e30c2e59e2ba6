package app.ui

import androidx.compose.animation.core.tween
import kotlinx.coroutines.Dispatchers

/** The context the snap-then-fade block runs on: the main thread, keeping the caller's frame clock. */
val WithContextDispatcher = Dispatchers.Main

object AnimationSpecs {
    /** The fade of a float value down to zero. */
    val floatSpec = tween<Float>()
}
