package r

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.indication

/** BorderStroke, its width in dp. */
fun s_2(width: Float, brush: Brush) = BorderStroke(width.dp, brush)

val BorderStroke.a get() = width.value

val BorderStroke.b get() = brush

/** Modifier.indication. */
object f0_2 {
    fun a(modifier: androidx.compose.ui.Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource, indication: androidx.compose.foundation.Indication?) =
        modifier.indication(interactionSource, indication)
}
