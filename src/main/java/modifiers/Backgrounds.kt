package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Backgrounds {
    /** Modifier.background in [color] and [shape]; [defaults] as compiled code passes them. */
    fun background(modifier: Modifier, defaults: Int, color: Color, shape: Shape) = modifier.background(color, shape)
}
