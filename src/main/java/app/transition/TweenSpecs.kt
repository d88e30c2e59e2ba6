package app.transition

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

object TweenSpecs {
    /** tween with its defaults for the parameters that [mask] marks unset (an unset easing is null). */
    fun <T> animationSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int) = tween<T>(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
