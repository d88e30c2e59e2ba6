/*
 * Reads a border stroke's width as a plain float and its brush, and applies an indication to a
 * modifier.
 */
package r

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication

/**
 * width is a Dp, and value drops the unit, so a 2.dp stroke gives 2f.
 */
val BorderStroke.a get() = width.value

val BorderStroke.b get() = brush

/** Modifier.indication. */
object f0_2 {
    fun a(modifier: androidx.compose.ui.Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource, indication: androidx.compose.foundation.Indication?) =
        modifier.indication(interactionSource, indication)
}
