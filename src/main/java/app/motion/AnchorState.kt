/*
 * Drives one animated Dp offset from the latest interaction. offsetFor maps a press, a hover enter
 * and a focus to their own values, and anything else, including null, to the default. animateTo
 * records the target before it animates and sets currentValue afterwards, even if it is cancelled.
 * settle snaps to the last recorded target, and both skip work when the animatable already aims at
 * that offset.
 */
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

/** Holds a [Dp] value that follows per-interaction targets. */
internal class AnchorState(
    var defaultValue: Dp,
    var pressedValue: Dp,
    var hoveredValue: Dp,
    var focusedValue: Dp,
) {
    /**
     * Starts at defaultValue; a later change to defaultValue does not move it by itself.
     */
    val offsetAnimatable = Animatable(
        defaultValue,
        Dp.VectorConverter,
    )

    var currentValue: Interaction? = null
    var targetValue: Interaction? = null

    /** Animates [offsetAnimatable] to the value that belongs to [target]. */
    suspend fun animateTo(target: Interaction?) {
        val targetOffset = offsetFor(target)
        targetValue = target
        try {
            // Comparing with the animatable's own target means repeated calls for the same offset
            // don't restart the animation.
            if (offsetAnimatable.targetValue != targetOffset) {
                offsetAnimatable.animateBetween(targetOffset, currentValue, target)
            }
        } finally {
            // Runs even when the coroutine is cancelled mid-animation, so currentValue then names
            // the target interaction rather than where the offset stopped.
            currentValue = target
        }
    }

    /** Jumps [offsetAnimatable] to the value that belongs to [targetValue] without animating. */
    suspend fun settle() {
        // offsetFor is read again here, so changes to the four value fields made after animateTo
        // are picked up.
        val offset = offsetFor(targetValue)
        if (offsetAnimatable.targetValue == offset) {
            return
        }
        try {
            offsetAnimatable.snapTo(offset)
        } finally {
            currentValue = targetValue
        }
    }

    /**
     * For example, a HoverInteraction.Exit or a PressInteraction.Release falls to else and gives
     * defaultValue.
     */
    fun offsetFor(value: Interaction?): Dp =
        when (value) {
            is PressInteraction.Press -> pressedValue
            is HoverInteraction.Enter -> hoveredValue
            is FocusInteraction.Focus -> focusedValue
            else -> defaultValue
        }
}
