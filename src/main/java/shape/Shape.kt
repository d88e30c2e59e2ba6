package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

typealias CornerShape = androidx.compose.foundation.shape.CornerBasedShape

/** The shapes under the name app/motion/MapSettingsContent uses. */
val Shapes = ShapeFactory

object ShapeFactory {
    fun rounded(radius: Float) = RoundedCornerShape(radius.dp)
}
