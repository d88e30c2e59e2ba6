/*
 * Turns plain-number arguments into Compose drawing calls: a border from a float width and a
 * packed colour, and a painter from an id.
 */
package drawing

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import painter.ImageResources

object Drawing {
    /** Modifier.border with a packed colour (Color.value), width in dp. */
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color(color.toULong()), shape)

    /**
     * Forwards the same id and composer to ImageResources.painter.
     */
    fun painter(id: Int, composer: Composer) = ImageResources.painter(id, composer)
}
